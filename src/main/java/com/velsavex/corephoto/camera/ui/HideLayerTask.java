/*
 * Slides the toolbar up and the bottom menus down off screen over 300 ms, closing any open modal
 * first. Any running slide is cancelled before a new one is started. The bar heights are read once
 * at the start and passed to HideUpdateListener. HideEndListener then hides the bars and clears
 * anim.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;

class HideLayerTask implements Runnable {
    final CameraUIHelper owner;

    HideLayerTask(CameraUIHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dismissViewModal();
        int height;
        int btmHeight;
        if (owner.anim != null) {
            if (owner.anim.isRunning()) {
                owner.anim.cancel();
                owner.anim = null;
            }
        }
        // The heights are captured at this moment, so a layout change during the slide is not
        // reflected.
        height = owner.toolbar.getHeight();
        btmHeight = owner.menusLl.getHeight();
        owner.anim = ValueAnimator.ofFloat(0, 1);
        owner.anim.setDuration(300);
        owner.anim.setInterpolator(new AccelerateInterpolator());
        owner.anim.addUpdateListener(new HideUpdateListener(this, height, btmHeight));
        owner.anim.addListener(new HideEndListener(this));
        owner.anim.start();
    }
}
