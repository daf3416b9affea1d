/*
 * Rebuilds the selection mask at the view's current size by drawing the shapes into a fresh
 * one-byte-per-pixel bitmap. The bitmap is then copied into the view's pixel buffer for tap lookup
 * and handed to the mask pass. The task also resets pan and zoom and takes the overlay count and
 * rects from the shape renderer, so anything reading those must run after it.
 */
package com.velsavex.corephoto.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.collage.layout.ShapeRenderer;

import java.nio.ByteBuffer;

class MaskRebuildTask implements Runnable {
    final ShapeRenderer renderer;
    final OverlayView view;
    /**
     * When false, an existing pixel buffer is reused instead of reallocated, so it must already
     * hold width*height bytes.
     */
    final boolean sizeMayChange;

    MaskRebuildTask(OverlayView overlayView, boolean b, ShapeRenderer shapeRenderer) {
        view = overlayView;
        sizeMayChange = b;
        renderer = shapeRenderer;
    }

    @Override
    public void run() {
        int width = (int) view.viewWidth;
        int height = (int) view.viewHeight;
        Logger.logInfo("CmGLSV", "setCollage() width:" + width + " height:" + height + " sizeMayChange:" + sizeMayChange);
        if (view.bitmap != null) {
            // The old bitmap is recycled before the field is replaced, releasing its pixel memory
            // instead of waiting for collection.
            view.bitmap.recycle();
        }
        view.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        view.bitmap.setHasAlpha(true);
        view.canvas = new Canvas(view.bitmap);
        view.offsetX = view.offsetY = 0;
        view.zoom = 1;
        renderer.setStrokeScale(view.getBorderWidth());
        renderer.setCornerRadius(view.getBorderRadius());
        renderer.buildPaths(width, height);
        renderer.draw(view.canvas);
        if (view.selectedIndex != -1) {
            renderer.drawAt(view.canvas, view.selectedIndex, view.highlightColor);
        }

        if (view.pixelBuffer != null && !sizeMayChange) {
            view.pixelBuffer.clear();
        } else {
            // ALPHA_8 stores one byte per pixel, so a 720x1280 view needs 921600 bytes.
            view.pixelBuffer = ByteBuffer.allocate(width * height);
        }
        view.bitmap.copyPixelsToBuffer(view.pixelBuffer);

        view.maskPass.setSurfaceSize((float) width, (float) height);
        view.maskPass.setMaskBitmap(view.bitmap);
        view.maskPass.setOutputSize(width, height);
        view.overlayCount = renderer.getLevel();
        view.updateOverlayRects();
    }
}
