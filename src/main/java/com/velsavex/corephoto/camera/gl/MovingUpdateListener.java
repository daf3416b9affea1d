/*
 * On each animator frame, writes the animated float into the alpha of the base overlay at the
 * view's moving index and requests a render. Indexes outside the overlay list, such as -1, are
 * ignored.
 */
package com.velsavex.corephoto.camera.gl;

import android.animation.ValueAnimator;

class MovingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final  CascadeView cascadeView;

    MovingUpdateListener(CascadeView cascadeView) {
        this.cascadeView = cascadeView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        if (cascadeView.movingId >= 0 && cascadeView.movingId < cascadeView.baseOverlays.size()) {
            cascadeView.baseOverlays.get(cascadeView.movingId).setAlpha(value);
            cascadeView.requestRender();
        }
    }
}
