package com.velsavex.corephoto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ZoomInAnimatorListener extends AnimatorListenerAdapter {
    final PhotoPreviewActivity2 owner;

    ZoomInAnimatorListener(PhotoPreviewActivity2 activity) {
        this.owner = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.mCurrentAnimator = null;
        this.owner.isImageEnlarged = true;
        this.owner.photoPathTv.setVisibility(0);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.owner.mCurrentAnimator = null;
    }
}
