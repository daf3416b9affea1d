/*
 * Rebuilds the EffectSplitRenderer's two-pass blur program with new operations, then redraws and
 * hides the busy layer.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;

class SetOperationTask implements Runnable {
    final EffectSplitRenderer renderer;
    final EffectItem[] operations;

    SetOperationTask(EffectSplitRenderer renderer, EffectItem[] operation) {
        this.renderer = renderer;
        operations = operation;
    }

    @Override
    public void run() {
        // With no renderer nothing happens, and the busy layer also stays visible.
        if (renderer.renderer != null) {
            renderer.renderer.buildProgram(operations);
            renderer.requestRender();
            renderer.callback.hideBusyLayer();
        }
    }
}
