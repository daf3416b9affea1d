/*
 * Runnable queued by StencilRenderer.setFgOperation that, when run, replaces the foreground
 * layer's operations with a one-element array of the given item.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;

class ForegroundOpTask implements Runnable {
    final StencilRenderer renderer;
    final EffectItem operation;

    ForegroundOpTask(StencilRenderer stencilRendererView, EffectItem effectItem) {
        renderer = stencilRendererView;
        operation = effectItem;
    }

    @Override
    public void run() {
        renderer.foregroundLayer.setOperations(new EffectItem[]{operation});
    }
}
