/*
 * After the modal's dismiss animation ends, this sets the helper's operations to its mirror list
 * and the selection to the current mirror's position, then opens grid type 101.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CameraMirrorAnimListener extends AnimatorListenerAdapter {
	final CameraMirrorHelper helper;
	CameraMirrorAnimListener(CameraMirrorHelper hp){
		helper = hp;
	}
	@Override
	public void onAnimationEnd(Animator animation) {
		helper.curOpIndex = helper.mirrors.indexOf(helper.curMirror);
	    helper.curOps = helper.mirrors;
			helper.showOperationGrid(101);
	}
}
