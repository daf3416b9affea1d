/*
 * Replaces the effect pipeline's operations with the single item from applyOperation, requests a
 * render and hides the busy layer that applyOperation showed.
 */
package com.velsavex.corephoto.camera.gl;

import com.velsavex.corephoto.blend.EffectItem;

class ShowOperationTask implements Runnable {
    final OverlayEditorGLSV view;
    final EffectItem operation;

    ShowOperationTask(OverlayEditorGLSV view, EffectItem operation) {
        this.view = view;
        this.operation = operation;
    }

    @Override
    public void run() {

        view.effectPipeline.setOperations(new EffectItem[]{operation});
        view.requestRender();
        view.callback.hideBusyLayer();
    }
}
