/*
 * At the end of the animation, restores full opacity (255) on the menu bar and toolbar
 * backgrounds, undoing the fade applied while the menus slide.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class MenuResetAnimatorListener extends AnimatorListenerAdapter {
    final BaseUiHelper uiHelper;

    MenuResetAnimatorListener(BaseUiHelper uiHelper) {
        this.uiHelper = uiHelper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        uiHelper.menusLl.getBackground().setAlpha(255);
        uiHelper.toolbar.getBackground().setAlpha(255);
    }
}
