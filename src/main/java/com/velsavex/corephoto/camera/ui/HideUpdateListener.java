/*
 * Moves both bars in step with the animated value v from 0 to 1. For example, with toolbarHeight
 * 120 and v = 0.5, the toolbar sits at -60, half hidden above the screen.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.ValueAnimator;

class HideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HideLayerTask hideTask;
    final int toolbarHeight;
    final int menusHeight;

    HideUpdateListener(HideLayerTask hideTask, int toolbarHeight, int menusHeight) {
        this.hideTask = hideTask;
        this.toolbarHeight = toolbarHeight;
        this.menusHeight = menusHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float v = (Float) animation.getAnimatedValue();
        hideTask.owner.toolbar.setTranslationY(-toolbarHeight * v);
        hideTask.owner.menusLl.setTranslationY(menusHeight * v);
    }
}
