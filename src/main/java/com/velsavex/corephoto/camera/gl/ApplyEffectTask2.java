/*
 * Runs one android.media.effect Effect on the view's renderer and then requests a render; it is
 * queued by OverlayEditorGLSV.queueEffect.
 */
package com.velsavex.corephoto.camera.gl;

import android.media.effect.Effect;

import com.velsavex.corephoto.overlay.EffectOverlay;

class ApplyEffectTask2 implements Runnable {
	final OverlayEditorGLSV view;
	final Effect effect;

	ApplyEffectTask2(OverlayEditorGLSV view, Effect effect) {
		this.view = view;
		this.effect = effect;
	}

	@Override public void run() {
		// The cast assumes renderer is an EffectOverlay; any exception, a failed cast included, is
		// printed and swallowed, and no render is requested then.
		try {
			((EffectOverlay) view.renderer).applyEffect(effect);
			view.requestRender();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
