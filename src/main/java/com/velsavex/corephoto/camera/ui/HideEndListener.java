/*
 * When the hide slide ends, the toolbar and menus are made invisible and the shared anim field is
 * cleared. This also runs when the slide is cancelled, since cancel triggers onAnimationEnd.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideEndListener extends AnimatorListenerAdapter {
    final HideLayerTask hideTask;

    HideEndListener(HideLayerTask hideTask) {
        this.hideTask = hideTask;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        hideTask.owner.toolbar.setVisibility(View.INVISIBLE);
        hideTask.owner.menusLl.setVisibility(View.INVISIBLE);
        hideTask.owner.anim = null;
    }
}
