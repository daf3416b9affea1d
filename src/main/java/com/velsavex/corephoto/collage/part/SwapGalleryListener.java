/*
 * Deferred action for the gallery and change entries (ids 202 and 203) of OverlayPartHelper: once
 * the dismissal animation ends it calls pickPhotos with 1002.
 */
package com.velsavex.corephoto.collage.part;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SwapGalleryListener extends AnimatorListenerAdapter {
    SwapGalleryListener(OverlayPartHelper overlayPartHelper) {
        this.owner = overlayPartHelper;
    }

    final OverlayPartHelper owner;

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.pickPhotos(1002);
    }
}
