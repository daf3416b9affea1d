/*
 * Reloads the renderer overlay queued by reloadImages: it releases it, loads it at the truncated
 * view size and requests a render.
 */
package com.velsavex.corephoto.camera.gl;

class ResetOverlayTask implements Runnable {
	final OverlayEditorGLSV overlayView;

	ResetOverlayTask(OverlayEditorGLSV overlayView) {
		this.overlayView = overlayView;
	}

	@Override public void run() {
		overlayView.renderer.release();
		overlayView.renderer.loadImage((int) overlayView.viewWidth, (int) overlayView.viewHeight);
		overlayView.requestRender();
	}
}
