/*
 * When an animation ends, makes the effect list the current operations and shows it in the
 * operation grid.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class EffectGridAnimListener extends AnimatorListenerAdapter {
	final BaseEditorHelper2 editor;

	EffectGridAnimListener(BaseEditorHelper2 editorHelper) {
		editor = editorHelper;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		editor.curOps = editor.effects;
		// indexOf returns -1 when curEffect is not in effects.
		editor.curOpIndex = editor.effects.indexOf(editor.curEffect);
		editor.showOperationGrid(1);
	}
}
