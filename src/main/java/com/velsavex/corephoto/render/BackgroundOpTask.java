/*
 * Runnable queued by StencilRenderer.setBgOperation that, when run, replaces the overlay shader's
 * operations with an array holding just the given item.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;

class BackgroundOpTask implements Runnable {
    final StencilRenderer renderer;
    final EffectItem operation;

    BackgroundOpTask(StencilRenderer stencilRendererView, EffectItem effectItem) {
        renderer = stencilRendererView;
        operation = effectItem;
    }

    @Override
    public void run() {
        renderer.overlayShader.setOperations(new EffectItem[]{operation});
    }
}
