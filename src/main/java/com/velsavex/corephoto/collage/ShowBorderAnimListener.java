/*
 * After the dismiss animation, opens the two border sliders (type 102) with width and radius
 * multiplied by 20 and 10, undoing CollageHelper's slider division.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.render.OverlayGLView;

class ShowBorderAnimListener extends AnimatorListenerAdapter {
    final CollageHelper helper;

    ShowBorderAnimListener(CollageHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.showDoubleSb(102, ((OverlayGLView) helper.mSurfaceView).getBorderWidth() * 20,
                ((OverlayGLView) helper.mSurfaceView).getBorderRadius() * 10);
    }
}
