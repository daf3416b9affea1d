/*
 * Reverses PhotoPreviewActivity2's zoom when the enlarged image is tapped or back is pressed. It
 * uses the start bounds, start scale and thumbnail that zoomImageFromThumb captured.
 */
package com.velsavex.corephoto;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

class ZoomOutClickListener implements View.OnClickListener {
    final PhotoPreviewActivity2 activity;
    final Rect startRect;
    final float startScale;
    final View thumbView;

    ZoomOutClickListener(PhotoPreviewActivity2 activity, Rect rect, float f, View view) {
        this.activity = activity;
        this.startRect = rect;
        this.startScale = f;
        this.thumbView = view;
    }

    @Override
    public void onClick(View view) {
        // Cancelling a running zoom-in fires its cancel callback, which clears mCurrentAnimator
        // without marking the image enlarged.
        if (this.activity.mCurrentAnimator != null) {
            this.activity.mCurrentAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        // Single-value ObjectAnimators start from each property's current value, so the image
        // shrinks back from wherever it is, even partway through a zoom-in. The toolbar and centre
        // panel fade in while the path text fades out.
        set.play(ObjectAnimator.ofFloat(this.activity.expandedIv, View.X, new float[]{(float) this.startRect.left})).with(ObjectAnimator.ofFloat(this.activity.expandedIv, View.Y, new float[]{(float) this.startRect.top})).with(ObjectAnimator.ofFloat(this.activity.expandedIv, View.SCALE_X, new float[]{this.startScale})).with(ObjectAnimator.ofFloat(this.activity.expandedIv, View.SCALE_Y, new float[]{this.startScale})).with(ObjectAnimator.ofFloat(this.activity.toolbar, View.ALPHA, new float[]{0.0f, 1.0f})).with(ObjectAnimator.ofFloat(this.activity.centerLl, View.ALPHA, new float[]{0.0f, 1.0f})).with(ObjectAnimator.ofFloat(this.activity.photoPathTv, View.ALPHA, new float[]{1.0f, 0.0f}));
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ZoomOutAnimatorListener(this));
        set.start();
        // Stored so that a later zoom-in or tap can cancel this run; ZoomOutAnimatorListener then
        // restores the views.
        this.activity.mCurrentAnimator = set;
    }
}
