/*
 * Uses the same formula as HideUpdateListener, but the value runs from 1 to 0. With menusHeight
 * 150 and v = 0.2, the menus sit 30 px below their resting place.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.ValueAnimator;

class ShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ShowLayerTask showTask;
    final int toolbarHeight;
    final int menusHeight;

    ShowUpdateListener(ShowLayerTask showTask, int toolbarHeight, int menusHeight) {
        this.showTask = showTask;
        this.toolbarHeight = toolbarHeight;
        this.menusHeight = menusHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float v = (Float) animation.getAnimatedValue();
        showTask.owner.toolbar.setTranslationY(-toolbarHeight * v);
        showTask.owner.menusLl.setTranslationY(menusHeight * v);
    }
}
