/*
 * After the dismiss animation, opens slider type 202, labelled radius, starting at the renderer's
 * border radius times 10; onProgressChanged divides by 10 again. A radius of 1.5 starts the slider
 * at 15.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.render.BorderCaptureRenderer;

class BorderRadiusAnimListener extends AnimatorListenerAdapter {
    final CollageCameraUi host;

    BorderRadiusAnimListener(CollageCameraUi collageCameraUi) {
        host = collageCameraUi;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host. showOperationSb(202, ResourceIds2.editor_common_radius, ((BorderCaptureRenderer) host.mSurfaceView).getBorderRadius() * 10f);

    }
}
