/*
 * On each animator frame, copies the animated float into the alpha of the tilt-shift blur at the
 * view's adjusting index and requests a render. Indexes out of range, including -1, are skipped
 * and no render is requested.
 */
package com.velsavex.corephoto.camera.gl;

import android.animation.ValueAnimator;

class AdjustingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CascadeView cascadeView;

    AdjustingUpdateListener(CascadeView cascadeView) {
        this.cascadeView = cascadeView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        if (cascadeView.adjustingId >= 0 && cascadeView.adjustingId < cascadeView.cascadeBlurs.length) {
            cascadeView.cascadeBlurs[cascadeView.adjustingId].setAlpha(value);
            cascadeView.requestRender();
        }
    }
}
