/*
 * Sets the soft-focus strength that EffectSplitRenderer.getSplitV reports, then redraws and hides
 * the busy layer.
 */
package com.velsavex.corephoto.render;

class SetSplitVTask implements Runnable {
    final EffectSplitRenderer renderer;
    final float splitV;

    SetSplitVTask(EffectSplitRenderer renderer, float f) {
        this.renderer = renderer;
        splitV = f;
    }

    @Override
    public void run() {
        renderer.splitRenderer.setStrength(splitV);
        renderer.requestRender();
        renderer.callback.hideBusyLayer();
    }
}
