/*
 * Runs on the GL thread after CascadeView.queueEffect queues it. It applies one Android media
 * effect to every base overlay, then marks all cascade levels stale and requests a render so they
 * are redrawn.
 */
package com.velsavex.corephoto.camera.gl;

import android.media.effect.Effect;

import com.velsavex.corephoto.effect.blur.RotatedBlurFilter;
import com.velsavex.corephoto.overlay.OverlayBase;

class ApplyEffectTask implements Runnable {
    final CascadeView cascadeView;
    final Effect effect;

    ApplyEffectTask(CascadeView cascadeView, Effect effect) {
        this.cascadeView = cascadeView;
        this.effect = effect;
    }

    @Override
    public void run() {
        try {
            for (OverlayBase overlayBase : cascadeView.baseOverlays) {
                // The cast assumes every base overlay is a RotatedBlurFilter. Any exception,
                // including a failed cast, is printed, and the remaining overlays are skipped.
                RotatedBlurFilter filter = (RotatedBlurFilter) overlayBase;
                filter.applyEffect(effect);
            }
            cascadeView.invalidateCascades();
            cascadeView.requestRender();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
