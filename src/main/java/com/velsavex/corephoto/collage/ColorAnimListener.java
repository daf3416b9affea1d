/*
 * After the dismiss animation, opens the color picker for OP_TYPE_BG_COLOR, passing 16777215;
 * picked colors arrive in onColorChanged.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ColorAnimListener extends AnimatorListenerAdapter {
    final CollageCameraUi host;

    ColorAnimListener(CollageCameraUi collageCameraUi) {
        host = collageCameraUi;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.showColorPickView(CollageCameraUi.OP_TYPE_BG_COLOR, 16777215);
    }
}
