/*
 * Clears the shared anim field when the show slide ends or is cancelled, so a later task sees no
 * running slide.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowEndListener extends AnimatorListenerAdapter {
    final ShowLayerTask showTask;

    ShowEndListener(ShowLayerTask showTask) {
        this.showTask = showTask;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        showTask.owner.anim = null;
    }
}
