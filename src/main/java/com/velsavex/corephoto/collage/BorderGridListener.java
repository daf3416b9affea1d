/*
 * Waits for the dismiss animation to end, then opens the two-slider control for the border menu
 * (type 102). It seeds the sliders with the view's border width times 20 and radius times 5, which
 * CollageEditor's progress handlers divide back.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.render.OverlayView;

class BorderGridListener extends AnimatorListenerAdapter {
    final CollageEditor owner;

    BorderGridListener(CollageEditor collageEditor) {
        super();
        owner = collageEditor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.showDoubleSb(102, 20F * ((OverlayView) owner.mSurfaceView).getBorderWidth(), 5F * ((OverlayView) owner.mSurfaceView).getBorderRadius());
    }
}
