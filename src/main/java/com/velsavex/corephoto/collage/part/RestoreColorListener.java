/*
 * Deferred action for the border color entry of OverlayPartHelper: once the dismissal animation
 * ends it opens the color picker under id 206.
 */
package com.velsavex.corephoto.collage.part;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RestoreColorListener extends AnimatorListenerAdapter {
    RestoreColorListener(OverlayPartHelper overlayPartHelper, int i) {
        this.owner = overlayPartHelper;
        this.targetId = i;
    }

    /**
     * Holds the border color read when the entry was clicked, and passes it to the picker.
     */
    final int targetId;
    final OverlayPartHelper owner;

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.showColorPicker(206, this.targetId);
    }
}
