/*
 * After the dismiss animation, opens the colour picker for menu type 6, starting from
 * FrameHelper's current border colour.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowColorPickListener extends AnimatorListenerAdapter {
    final FrameHelper helper;

    ShowColorPickListener(FrameHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.showColorPickView(6, helper.borderColor);
    }
}
