/*
 * Runs on the GL thread after OverlayGLView.setOperation. It rebuilds each cell's shader program
 * with the operations, then requests a redraw and hides the busy layer.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.overlay.ShaderOverlay;

class OverlayOperationTask implements Runnable {
    final OverlayGLView overlayView;
    final EffectItem[] operations;

    OverlayOperationTask(OverlayGLView overlayView, EffectItem[] operations) {
        this.overlayView = overlayView;
        this.operations = operations;
    }

    @Override
    public void run() {
        int i;
        ShaderOverlay overlay;

        for (i = 0; i < overlayView.baseOverlays.size(); i++) {
            overlay = (ShaderOverlay) overlayView.baseOverlays.get(i);
            if (i == 0) {
                // The first overlay is built first, because every later overlay loads its filter
                // textures from the first overlay's textured item.
                overlay.buildProgram(operations);
            } else {
                overlay.buildProgram(false, operations);
                overlay.loadFilterTextures(((ShaderOverlay) overlayView.baseOverlays.get(0)).getTexturedItem());
            }
        }

        overlayView.requestRender();
        overlayView.callback.hideBusyLayer();
    }
}
