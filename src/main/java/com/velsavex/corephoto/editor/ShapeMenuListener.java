/*
 * Once the dismiss animation ends, makes shapes the active operation list, selects the current
 * shape's index, which is -1 if it is absent, and shows shape grid 101.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShapeMenuListener extends AnimatorListenerAdapter {
	final ShapeBlurEditor owner;

	ShapeMenuListener(ShapeBlurEditor owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		owner.curOps = owner.shapes;
		owner.curOpIndex = owner.shapes.indexOf(owner.curShape);
		owner.showOperationGrid(101);
	}
}
