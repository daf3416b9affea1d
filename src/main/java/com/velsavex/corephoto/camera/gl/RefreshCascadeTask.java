/*
 * Runs on the GL thread after CascadeView.reloadImages queues it. It releases every base overlay
 * and reloads it at the current view size, truncated to whole pixels, then marks all levels stale
 * and redraws.
 */
package com.velsavex.corephoto.camera.gl;

import com.velsavex.corephoto.overlay.OverlayBase;

class RefreshCascadeTask implements Runnable {
    final CascadeView cascadeView;

    RefreshCascadeTask(CascadeView cascadeView) {
        this.cascadeView = cascadeView;
    }

    @Override
    public void run() {
        for (OverlayBase base : cascadeView.baseOverlays) {
            base.release();
            base.loadImage((int) cascadeView.viewWidth, (int) cascadeView.viewHeight);
        }
        cascadeView.invalidateCascades();
        cascadeView.requestRender();
    }
}
