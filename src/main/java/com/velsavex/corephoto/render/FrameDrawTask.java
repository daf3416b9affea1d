/*
 * Redraws the shape outlines onto the view's existing mask canvas and highlights the selected
 * shape if there is one. It then hands the bitmap and the truncated view size to the mask pass and
 * requests a new frame.
 */
package com.velsavex.corephoto.render;

class FrameDrawTask implements Runnable {
    final OverlayView view;

    FrameDrawTask(OverlayView overlayView) {
        view = overlayView;
    }

    @Override
    public void run() {
        int width = (int) view.viewWidth;
        int height = (int) view.viewHeight;
        view.rectProvider.draw(view.canvas);
        // -1 means no shape is selected.
        if (view.selectedIndex != -1) {
            view.rectProvider.drawAt(view.canvas, view.selectedIndex, view.highlightColor);
        }

        view.maskPass.setSurfaceSize((float) width, (float) height);
        view.maskPass.setBitmap(view.bitmap);
        view.maskPass.setOutputSize((int) view.viewWidth, (int) view.viewHeight);
        view.requestRender();
    }
}
