/*
 * Builds the background pipeline and the capture filter from the filter chosen by the packed index
 * that BorderCaptureRenderer.setBackground queues.
 */
package com.velsavex.corephoto.render;

import com.velsavex.corephoto.blend.EffectItem;

class SetBackgroundTask implements Runnable {
    final BorderCaptureRenderer renderer;
    final int index;

    SetBackgroundTask(BorderCaptureRenderer renderer, int i) {
        this.renderer = renderer;
        index = i;
    }

    @Override
    public void run() {
        // The lower 24 bits hold the filter index
        int k = index & 0xffffff;
        // An index past the end of the filter list falls back to filter 0.
        if (k >= renderer.filters.size()) {
            k = 0;
        }
        renderer.effectPipeline.buildProgram(new EffectItem[]{(EffectItem) renderer.filters.get(k)});
        renderer.captureFilter.buildProgram(new EffectItem[]{(EffectItem) renderer.filters.get(k)});
        // The capture filter reuses the pipeline's textured item, so the pipeline is built first.
        renderer.captureFilter.loadFilterTextures(renderer.effectPipeline.getTexturedItem());
        renderer.requestRender();
    }
}
