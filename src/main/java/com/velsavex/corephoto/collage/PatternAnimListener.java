/*
 * After the dismiss animation, shows the patterns as grid type 7; a pick then becomes
 * setBackground(16777216 + index) in onOperationClick.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PatternAnimListener extends AnimatorListenerAdapter {
    final CollageCameraUi host;

    PatternAnimListener(CollageCameraUi collageCameraUi) {
        host = collageCameraUi;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.curOps = host.patterns;
        host.showOperationGrid(7);
    }
}
