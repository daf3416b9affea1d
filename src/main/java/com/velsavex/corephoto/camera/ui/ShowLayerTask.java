/*
 * Refreshes the toolbar icons, then slides the toolbar and menus back in from off screen over 300
 * ms. Any running slide is cancelled first. If that was a hide slide, its end listener marks both
 * bars invisible, which is why they are made visible only after the cancel. The bars are placed at
 * their fully hidden offsets before they become visible, so they do not flash in place.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

class ShowLayerTask implements Runnable {
    final CameraUIHelper owner;

    ShowLayerTask(CameraUIHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.updateCameraButtons();
        int height;
        int btmHeight;
        if (owner.anim != null) {
            if (owner.anim.isRunning()) {
                owner.anim.cancel();
                owner.anim = null;
            }
        }
        height = owner.toolbar.getHeight();
        btmHeight = owner.menusLl.getHeight();
        owner.toolbar.setTranslationY(-height);
        owner.menusLl.setTranslationY(btmHeight);
        owner.toolbar.setVisibility(View.VISIBLE);
        owner.menusLl.setVisibility(View.VISIBLE);
        owner.anim = ValueAnimator.ofFloat(1, 0);
        owner.anim.setDuration(300);
        owner.anim.setInterpolator(new AccelerateInterpolator());
        owner.anim.addUpdateListener(new ShowUpdateListener(this, height, btmHeight));
        owner.anim.addListener(new ShowEndListener(this));
        owner.anim.start();
    }
}
