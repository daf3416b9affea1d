/*
 * When the selection flash ends, sets the alpha of the tilt-shift blur at the view's adjusting
 * index back to 1. It does nothing if that index is -1 or past the end of the array.
 */
package com.velsavex.corephoto.camera.gl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AdjustingEndListener extends AnimatorListenerAdapter {
    final CascadeView cascadeView;

    AdjustingEndListener(CascadeView cascadeView) {
        this.cascadeView = cascadeView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (cascadeView.adjustingId >= 0 && cascadeView.adjustingId < cascadeView.cascadeBlurs.length) {
            cascadeView.cascadeBlurs[cascadeView.adjustingId].setAlpha(1.0f);
        }
    }
}
