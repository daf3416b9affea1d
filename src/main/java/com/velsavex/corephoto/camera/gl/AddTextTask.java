/*
 * Finishes adding a text overlay queued by OverlayEditorGLSV.addTextOverlay: it rebuilds the
 * overlay, loads it at the truncated view size, sets its view size, requests a render, and then
 * makes it the selection and reports it to the callback.
 */
package com.velsavex.corephoto.camera.gl;

import com.velsavex.corephoto.overlay.ShaderOverlay;

class AddTextTask implements Runnable {
	final OverlayEditorGLSV view;
	final ShaderOverlay textOverlay;

	AddTextTask(OverlayEditorGLSV view, ShaderOverlay textOverlay) {
		this.view = view;
		this.textOverlay = textOverlay;
	}

	@Override public void run() {
		textOverlay.rebuild();
		textOverlay.loadImage((int) view.viewWidth, (int) view.viewHeight);
		textOverlay.setViewSize(
								   (float) ((int) (view.viewWidth)), (float) ((int) (view.viewHeight)));
		view.requestRender();

		view.selectedOverlay = textOverlay;
		view.callback.onOverlaySelect(view.selectedOverlay);
		view.callback.onOverlayMove(view.selectedOverlay);
	}

}
