/*
 * Passes a batch of effect items to FboEditorGLSV's effectOverlay and requests a render; it is
 * queued by setOperation.
 */
package com.velsavex.corephoto.camera.gl;

import com.velsavex.corephoto.blend.EffectItem;

class SetOperationTask implements Runnable {
    final FboEditorGLSV editor;
    final EffectItem[] operations;

    SetOperationTask(FboEditorGLSV editor, EffectItem[] operations) {
        this.editor = editor;
        this.operations = operations;
    }

    @Override
    public void run() {
        // If setupGl has not created the filter yet, the items are dropped.
        if (editor.effectOverlay != null) {
            editor.effectOverlay.setOperations(operations);
            editor.requestRender();
        }
    }
}
