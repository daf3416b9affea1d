/*
 * Finishes adding one sticker queued by OverlayEditorGLSV.addStickers: it rebuilds the sticker,
 * loads its image and sets its view size from the view's current size, and for the last sticker of
 * a batch it also requests a render, selects that sticker and reports it to the callback.
 */
package com.velsavex.corephoto.camera.gl;

import com.velsavex.corephoto.overlay.ShaderOverlay;

class AddStickerTask implements Runnable {
	final OverlayEditorGLSV view;
	final ShaderOverlay sticker;
	final int stickerIndex;
	final String[] stickerNames;

	AddStickerTask(OverlayEditorGLSV view, ShaderOverlay sticker, int stickerIndex,
			String[] stickerNames) {
		this.view = view;
		this.sticker = sticker;
		this.stickerIndex = stickerIndex;
		this.stickerNames = stickerNames;
	}

	@Override public void run() {
		sticker.rebuild();
		sticker.loadImage((int) view.viewWidth, (int) view.viewHeight);
		// Each size is truncated to int and then widened back to float, so a width of 1080.6
		// becomes 1080.0, matching the int size passed to loadImage.
		sticker.setViewSize(
							   (float) ((int) (view.viewWidth)), (float) ((int) (view.viewHeight)));

		// only the last sticker of a batch gets selected
		if (stickerIndex == stickerNames.length - 1) {
			view.requestRender();

			view.selectedOverlay = sticker;
			view.callback.onOverlaySelect(view.selectedOverlay);
			view.callback.onOverlayMove(view.selectedOverlay);
		}
	}
}
