/*
 * Once an animation ends, calls the editor's pickPhoto with the fixed argument 1002.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PickPhotoAnimListener extends AnimatorListenerAdapter {
	final BaseEditorHelper2 editor;

	PickPhotoAnimListener(BaseEditorHelper2 editorHelper) {
		editor = editorHelper;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		editor.pickPhoto(1002);
	}
}
