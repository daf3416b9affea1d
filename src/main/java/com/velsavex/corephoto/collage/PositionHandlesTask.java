/*
 * Places the four resize handles from the surface view's viewport, or parks them at x = -3000 when
 * the viewport is null.
 */
package com.velsavex.corephoto.collage;

import android.graphics.RectF;

import com.velsavex.corephoto.render.OverlayGLView;

class PositionHandlesTask implements Runnable {
    final CollageHelper helper;

    PositionHandlesTask(CollageHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        RectF vp = ((OverlayGLView) helper.mSurfaceView).getViewPort();

        if (vp != null) {
            // Viewport values are scaled by the view size, y is taken from 1 - top so the vertical
            // axis is flipped, and resizeHandlerSize centres each handle; e.g. left 0.1, top 0.9,
            // right 0.8, bottom 0.6 on a 1000x800 view with size 20 gives handle 0 x = (0.1 + 0.4)
            // * 1000 - 20 = 480 plus handlerMarginLeft and y = 0.1 * 800 - 20 = 60.
            int left = (int) ((vp.left + vp.right / 2) * helper.mSurfaceView.getWidth()) - helper.resizeHandlerSize;
            int top = (int) ((1 - vp.top) * helper.mSurfaceView.getHeight()) - helper.resizeHandlerSize;
            helper.resizeHandlers[0].setX(left + helper.handlerMarginLeft);
            helper.resizeHandlers[0].setY(top);

            left = (int) ((vp.left + vp.right) * helper.mSurfaceView.getWidth()) - helper.resizeHandlerSize;
            top = (int) ((1 - vp.top - vp.bottom / 2) * helper.mSurfaceView.getHeight()) - helper.resizeHandlerSize;

            helper.resizeHandlers[1].setX(left + helper.handlerMarginLeft);
            helper.resizeHandlers[1].setY(top);

            left = (int) ((vp.left + vp.right / 2) * helper.mSurfaceView.getWidth()) - helper.resizeHandlerSize;
            top = (int) ((1 - vp.top - vp.bottom) * helper.mSurfaceView.getHeight()) - helper.resizeHandlerSize;
            helper.resizeHandlers[2].setX(left + helper.handlerMarginLeft);
            helper.resizeHandlers[2].setY(top);

            // Handle 3 takes the viewport's left x and the same y as handle 1.
            left = (int) (vp.left * helper.mSurfaceView.getWidth()) - helper.resizeHandlerSize;
            top = (int) ((1 - vp.top - vp.bottom / 2) * helper.mSurfaceView.getHeight()) - helper.resizeHandlerSize;
            helper.resizeHandlers[3].setX(left + helper.handlerMarginLeft);
            helper.resizeHandlers[3].setY(top);
        } else {
            helper.resizeHandlers[0].setX(-3000);
            helper.resizeHandlers[1].setX(-3000);
            helper.resizeHandlers[2].setX(-3000);
            helper.resizeHandlers[3].setX(-3000);
        }
    }
}
