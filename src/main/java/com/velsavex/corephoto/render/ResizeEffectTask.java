/*
 * Reloads the effect filter's image at the view's current size, truncated to whole pixels, then
 * requests a redraw.
 */
package com.velsavex.corephoto.render;

class ResizeEffectTask implements Runnable {
    final EffectSplitRenderer renderer;

    ResizeEffectTask(EffectSplitRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        renderer.effectFilter.release();
        renderer.effectFilter.loadImage((int) renderer.viewWidth, (int) renderer.viewHeight);
        renderer.requestRender();
    }
}
