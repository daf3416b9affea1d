/*
 * When the selection flash ends, sets the alpha of the base overlay at the view's moving index
 * back to 1. Indexes outside the overlay list, such as -1, are ignored.
 */
package com.velsavex.corephoto.camera.gl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class MovingEndListener extends AnimatorListenerAdapter {
    final CascadeView cascadeView;

    MovingEndListener(CascadeView cascadeView) {
        this.cascadeView = cascadeView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (cascadeView.movingId >= 0 && cascadeView.movingId < cascadeView.baseOverlays.size()) {
            cascadeView.baseOverlays.get(cascadeView.movingId).setAlpha(1.0f);
        }
    }
}
