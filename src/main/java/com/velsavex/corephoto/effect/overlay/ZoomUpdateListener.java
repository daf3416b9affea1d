/*
 * Per-frame callback for the zoom animation. It linearly interpolates scale and center by the
 * animated fraction, writes them into the owning filter and requests a redraw.
 */
package com.velsavex.corephoto.effect.overlay;

import android.animation.ValueAnimator;
import android.opengl.GLSurfaceView;

class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    final ThumbnailFilter owner;

    final float startScale;
    final float endScale;
    final float endX;
    final float startX;
    final float startY;
    final float endY;
    final GLSurfaceView surfaceView;

    ZoomUpdateListener(ThumbnailFilter owner, float fromScale, float toScale, float sX, float eX, float sY, float eY, GLSurfaceView surfaceView){
        this.owner=owner;
        this.startScale=fromScale;
        this.endScale=toScale;
        this.startX=sX;
        this.endX=eX;
        this.startY=sY;
        this.endY=eY;

        this.surfaceView= surfaceView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float value=(Float)animation.getAnimatedValue();
        // At fraction 0.5, start 1 and end 1.5 give 1.25, and one scale is written to both axes.
        float currentScale=startScale+(endScale-startScale)*value;
        float cx=startX+(endX-startX)*value;
        float cy=startY+(endY-startY)*value;

        owner.itemScaleX=owner.itemScaleY=currentScale;

        owner.centerX=cx;
        owner.centerY=cy;
        // Only queues a frame, so the new scale and center appear on the next draw.
        surfaceView.requestRender();

    }
}
