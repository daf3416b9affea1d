/*
 * After the dismiss animation, opens slider type 201, labelled width, starting at the renderer's
 * border width times 20, the inverse of the divide by 20 in onProgressChanged.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.render.BorderCaptureRenderer;

class BorderWidthAnimListener extends AnimatorListenerAdapter{
    final CollageCameraUi host;

    BorderWidthAnimListener(CollageCameraUi collageCameraUi) {
        host = collageCameraUi;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        float progress = ((BorderCaptureRenderer) host.mSurfaceView).getBorderWidth();
        // A border width of 0.25 starts the slider at 5.
        host. showOperationSb(201, ResourceIds2.editor_common_width, progress * 20f);
    }
}
