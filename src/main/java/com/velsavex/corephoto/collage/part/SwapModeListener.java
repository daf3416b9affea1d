/*
 * Deferred action for the swap entry of OverlayPartHelper: it sets swapPending and shows the
 * select-to-swap text, so the next part selected is swapped with the current one instead of
 * opening a menu.
 */
package com.velsavex.corephoto.collage.part;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;

class SwapModeListener extends AnimatorListenerAdapter {
    SwapModeListener(OverlayPartHelper overlayPartHelper) {
        this.owner = overlayPartHelper;
    }

    final OverlayPartHelper owner;

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.swapPending = true;
        this.owner.showText(this.owner.activity.getString(ResourceIds2.str_select_to_swap));
    }
}
