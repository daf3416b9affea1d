/*
 * Handles the end of PhotoPreviewActivity2's zoom-in. On completion it clears the running
 * animator, marks the image enlarged and keeps the path text visible; on cancel it only clears the
 * animator, leaving isImageEnlarged as it was.
 */
package com.velsavex.corephoto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ZoomInAnimatorListener extends AnimatorListenerAdapter {
    final PhotoPreviewActivity2 owner;

    ZoomInAnimatorListener(PhotoPreviewActivity2 activity) {
        this.owner = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.mCurrentAnimator = null;
        this.owner.isImageEnlarged = true;
        this.owner.photoPathTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.owner.mCurrentAnimator = null;
    }
}
