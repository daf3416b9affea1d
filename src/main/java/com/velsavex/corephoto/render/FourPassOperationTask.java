/*
 * Rebuilds the three cascade blur programs of a FourPassRenderer from its stored operations, then
 * redraws and hides the busy layer.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;

class FourPassOperationTask implements Runnable {
    final FourPassRenderer renderer;
    final EffectItem[] operations;

    FourPassOperationTask(FourPassRenderer renderer, EffectItem[] operation) {
        this.renderer = renderer;
        operations = operation;
    }

    @Override
    public void run() {
        renderer.cascadeBlurs[0].buildProgram(new EffectItem[]{renderer.firstOperation});
        renderer.cascadeBlurs[1].buildProgram(new EffectItem[]{renderer.secondOperation});
        // The third blur also takes operations[3] and [4], so the array needs at least five
        // entries.
        renderer.cascadeBlurs[2].buildProgram(new EffectItem[]{renderer.thirdOperation, operations[3], operations[4]});
        renderer.requestRender();
        renderer.callback.hideBusyLayer();
    }
}
