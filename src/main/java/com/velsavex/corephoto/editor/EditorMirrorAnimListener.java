/*
 * When the dismiss animation ends, this opens the editor's mirror grid with the mirror list as
 * operations and the current mirror's index as selection, which is -1 if the mirror is absent.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class EditorMirrorAnimListener extends AnimatorListenerAdapter {
	final EditorMirrorHelper helper;
	EditorMirrorAnimListener(EditorMirrorHelper hp){
		helper = hp;
	}
	@Override
	public void onAnimationEnd(Animator animation) {
		helper.curOps = helper.mirrors;
		helper.curOpIndex = helper.mirrors.indexOf(helper.curMirror);
		helper.showOperationGrid(EditorMirrorHelper.OP_TYPE_MIRROR);
	}
}
