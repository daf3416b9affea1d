/*
 * When the dismiss animation ends, shows the owner's selectedList as a grid, with the clicked menu
 * item's id as the operation type.
 */
package com.velsavex.corephoto.editor.shape;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.model.item.IndexedItem;

class ShapeSelectListener extends AnimatorListenerAdapter {
	final ShapeEditor owner;
	final IndexedItem menuItem;

	ShapeSelectListener(ShapeEditor owner_, IndexedItem menuItem_) {
		owner = owner_;
		menuItem = menuItem_;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		owner.showOperationGrid(menuItem.getId(),
				owner.selectedList);
	}
}
