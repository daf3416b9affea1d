/*
 * Starts saving the current edit through saveEdit(true) once the triggering animation has ended.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SaveEditAnimListener extends AnimatorListenerAdapter {
	final BaseEditorHelper2 editor;

	SaveEditAnimListener(BaseEditorHelper2 editorHelper) {
		editor = editorHelper;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		editor.saveEdit(true);
	}
}
