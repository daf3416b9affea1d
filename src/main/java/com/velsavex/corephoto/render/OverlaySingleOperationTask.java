/*
 * Runs on the GL thread after OverlayGLView.applyOperation with a non-null operation. It applies
 * the operation to the effect pipeline and rebuilds the rounded-corner mask from it, using the
 * pipeline's textures, offsets and scales.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;

class OverlaySingleOperationTask implements Runnable {
    final OverlayGLView overlayView;
    final EffectItem operation;

    OverlaySingleOperationTask(OverlayGLView overlayView, EffectItem operation) {
        this.overlayView = overlayView;
        this.operation = operation;
    }

    @Override
    public void run() {
        overlayView.effectPipeline.applyOperations(operation);
        overlayView.filter.buildProgram(false, operation);
        // The mask is rebuilt after the pipeline so it takes the pipeline's updated textured item,
        // which keeps it aligned with the image.
        overlayView.filter.loadFilterTextures(overlayView.effectPipeline.getTexturedItem());
        overlayView.filter.setOffsetX(overlayView.effectPipeline.getOffsetX());
        overlayView.filter.setOffsetY(overlayView.effectPipeline.getOffsetY());
        overlayView.filter.setScaleX(overlayView.effectPipeline.getScaleX());
        overlayView.filter.setScaleY(overlayView.effectPipeline.getScaleY());
        overlayView.requestRender();
        overlayView.callback.hideBusyLayer();
    }
}
