/*
 * Waits for an animation to finish and then calls goCrop on the editor it was built with.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CropAnimListener extends AnimatorListenerAdapter {
	final BaseEditorHelper2 editor;

	CropAnimListener(BaseEditorHelper2 editorHelper) {
		editor = editorHelper;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		editor.goCrop();
	}
}
