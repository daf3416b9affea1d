/*
 * Deferred action for the gallery entry in the blur grid: when the dismissal animation ends it
 * calls pickPhotos with 1005, the same value BlurBgSelectListener uses when there are no blur
 * options.
 */
package com.velsavex.corephoto.collage.part;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BlurBgResetListener extends AnimatorListenerAdapter {
    BlurBgResetListener(BlurBgPartHelper blurBgPartHelper) {
        this.owner = blurBgPartHelper;
    }

    final BlurBgPartHelper owner;

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.pickPhotos(1005);
    }
}
