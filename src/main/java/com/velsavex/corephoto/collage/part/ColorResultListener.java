/*
 * When the modal-dismiss animation ends, reads the selected part's border color and opens the
 * color picker with it under id 206, the same id as the background-color menu entry.
 */
package com.velsavex.corephoto.collage.part;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.effect.overlay.FreeOverlay;

class ColorResultListener extends AnimatorListenerAdapter {
	final PartEditor owner;

	ColorResultListener(PartEditor owner_) {
		owner = owner_;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		final int color = ((FreeOverlay) owner.currentOverlay).getBorderColor();
		owner.showColorPicker(206, color);
	}
}
