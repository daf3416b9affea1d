/*
 * When the dismiss animation ends, arms the owner's swap mode and shows a prompt, so the next part
 * tapped is swapped with the current one.
 */
package com.velsavex.corephoto.collage.part;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;

class SwapPromptListener extends AnimatorListenerAdapter {
	final PartEditor owner;

	SwapPromptListener(PartEditor owner_) {
		owner = owner_;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		owner.awaitingSwap = true;
		owner.showText(owner.activity.getString(ResourceIds2.str_select_to_swap));
	}
}
