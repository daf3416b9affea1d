/*
 * Builds the layout program for a BorderCaptureRenderer, recomputes its cell fit and hides the
 * busy layer that setOperation showed.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;

class SetLayoutTask implements Runnable {
    final BorderCaptureRenderer renderer;
    final EffectItem[] operations;

    SetLayoutTask(BorderCaptureRenderer renderer, EffectItem[] operation) {
        this.renderer = renderer;
        operations = operation;
    }

    @Override
    public void run() {
        renderer.renderer.buildProgram(operations);
        // updateLayout works on the currentIndex left by the last draw.
        renderer.updateLayout();
        renderer.callback.hideBusyLayer();
    }
}
