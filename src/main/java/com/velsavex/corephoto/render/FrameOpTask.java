/*
 * Runnable queued by StencilRenderer.setFrameOp that, when run, gives the pass filter a
 * one-element operation array holding the given item.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;

class FrameOpTask implements Runnable {
    final StencilRenderer renderer;
    final EffectItem operation;

    FrameOpTask(StencilRenderer stencilRendererView, EffectItem effectItem) {
        renderer = stencilRendererView;
        operation = effectItem;
    }

    @Override
    public void run() {
        renderer.passFilter.setOperations(new EffectItem[]{operation});
    }
}
