/*
 * Finishes PhotoPreviewActivity2's zoom-out, whether the animation ends or is cancelled. In both
 * cases it restores the thumbnail, hides the expanded image and the path text, and clears the
 * running animator.
 */
package com.velsavex.corephoto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ZoomOutAnimatorListener extends AnimatorListenerAdapter {
    final ZoomOutClickListener owner;

    ZoomOutAnimatorListener(ZoomOutClickListener zoomOutClickListener) {
        this.owner = zoomOutClickListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.thumbView.setAlpha(1.0f);
        this.owner.activity.expandedIv.setVisibility(View.GONE);
        this.owner.activity.photoPathTv.setVisibility(View.GONE);
        this.owner.activity.mCurrentAnimator = null;
        // Only a completed zoom-out resets isImageEnlarged; after a cancel, such as a new zoom-in
        // taking over, the flag is left for that animation to set.
        this.owner.activity.isImageEnlarged = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.owner.thumbView.setAlpha(1.0f);
        this.owner.activity.expandedIv.setVisibility(View.GONE);
        this.owner.activity.photoPathTv.setVisibility(View.GONE);
        this.owner.activity.mCurrentAnimator = null;
    }
}
