/*
 * Applies one Android media effect to an EffectSplitRenderer's effect filter and then requests a
 * redraw, as a queued Runnable.
 */
package com.velsavex.corephoto.render;

import android.media.effect.Effect;

class ApplyEffectTask implements Runnable {
    final EffectSplitRenderer renderer;
    final Effect effect;

    ApplyEffectTask(EffectSplitRenderer renderer, Effect effect) {
        this.renderer = renderer;
        this.effect = effect;
    }

    @Override
    public void run() {
        try {
            renderer.effectFilter.applyEffect(effect);
            renderer.requestRender();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
