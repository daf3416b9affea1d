/*
 * Resets the editor to home and, if a finish is pending, either returns outputPath to the caller
 * and closes, or opens the gallery and sets a new timestamped output file.
 */
package com.velsavex.corephoto.camera.ui;

import android.content.Intent;

import com.velsavex.corephoto.util.AppUtils;

import java.io.File;

class ResetAndFinishRunnable implements Runnable {
	final BaseEditorHelper2 editor;

	ResetAndFinishRunnable(BaseEditorHelper2 editorHelper) {
		editor = editorHelper;
	}

	@Override
	public void run() {
		editor.resetToHome();
		if (editor.goingToFinish) {
			if (editor.doneToFinish) {
				editor.goingToFinish = false;
				Intent data = new Intent();
				data.putExtra("INTENT_OUT_PATH", editor.outputPath);
				// -1 is the value of Activity.RESULT_OK.
				editor.activity.setResult(-1, data);
				editor.activity.finish();
			} else {
				editor.goGallery();
				File file = new File(AppUtils.getInstance().getSaveDirectory(), AppUtils.getTimestampString() + ".jpg");
				editor.outputPath = file.getAbsolutePath();
			}
		}
	}
}
