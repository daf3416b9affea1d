/*
 * Runnable that, when run, asks its OverlayView to rebuild the border mask.
 */
package com.velsavex.corephoto.render;

class OverlayRefreshTask implements Runnable {
    final OverlayView view;

    OverlayRefreshTask(OverlayView overlayView) {
        view = overlayView;
    }

    @Override
    public void run() {
        view.rebuildBorderMask();
    }
}
