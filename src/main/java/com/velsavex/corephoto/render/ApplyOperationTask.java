/*
 * Passes the effect array to buildProgram on the renderer's first cascadeBlurs entry, then asks
 * for a redraw and hides the busy layer once the program is built.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;

class ApplyOperationTask implements Runnable {
    final DualLayerRenderer renderer;
    final EffectItem[] operations;

    ApplyOperationTask(DualLayerRenderer renderer, EffectItem[] operations) {
        this.renderer = renderer;
        this.operations = operations;
    }

    @Override
    public void run() {
        renderer.cascadeBlurs[0].buildProgram(operations);
        renderer.requestRender();
        renderer.callback.hideBusyLayer();
    }
}
