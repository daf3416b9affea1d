package com.velsavex.corephoto.render;

class RenderRefreshTask implements Runnable {
    final OverlayView view;

    RenderRefreshTask(OverlayView overlayView) {
        view = overlayView;
    }

    @Override
    public void run() {
        view.rebuildBorderMask();
    }
}
