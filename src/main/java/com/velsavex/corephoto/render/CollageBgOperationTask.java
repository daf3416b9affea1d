/*
 * Runnable that CollageGLView.setBgOperation queues for the GL thread. It passes the stored
 * operations to the view's background renderer and then asks for a redraw.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;

class CollageBgOperationTask implements Runnable {
    final CollageGLView collageView;
    final EffectItem[] operations;

    CollageBgOperationTask(CollageGLView collageGLView, EffectItem[] operations) {
        this.collageView = collageGLView;
        this.operations = operations;
    }

    @Override
    public void run() {
        collageView.backgroundRenderer.applyOperations(operations);
        collageView.requestRender();
    }
}
