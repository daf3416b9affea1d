/*
 * Rebuilds the two cascade blur programs of a ThreePassRenderer from its stored operations, then
 * redraws and hides the busy layer.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;

class ThreePassOperationTask implements Runnable {
    final ThreePassRenderer renderer;
    final EffectItem[] operations;

    ThreePassOperationTask(ThreePassRenderer renderer, EffectItem[] operation) {
        this.renderer = renderer;
        operations = operation;
    }

    @Override
    public void run() {
        renderer.cascadeBlurs[0].buildProgram(new EffectItem[]{renderer.firstOperation});
        // The second blur also takes operations[2] and [3], so at least four entries are needed.
        renderer.cascadeBlurs[1].buildProgram(new EffectItem[]{renderer.secondOperation, operations[2], operations[3]});
        renderer.requestRender();
        renderer.callback.hideBusyLayer();
    }
}
