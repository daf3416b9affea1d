/*
 * When the menu's dismiss animation ends, opens the owner's slider panel for blur (type 102),
 * seeded with the surface view's current split value.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;

class BgBlurListener extends AnimatorListenerAdapter {

	final BgColorEditor owner;

	BgBlurListener(BgColorEditor owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		owner.showOperationSb(102, ResourceIds2.editor_common_value, owner.mSurfaceView.getSplitV());
	}
}
