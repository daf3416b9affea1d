/*
 * Places the rotate and remove handle views at opposite corners of a rotated, scaled overlay, or
 * moves both out of view when handles are disabled. Overlay centre coordinates are measured from
 * the surface view's centre, so half the surface size and handlerMarginLeft are added to reach
 * layout coordinates.
 */
package com.velsavex.corephoto.camera.ui;

import com.velsavex.corephoto.overlay.OverlayBase;

class HandlerPositionRunnable implements Runnable {
	final BaseEditorHelper2 editor;
	final OverlayBase overlay;

	HandlerPositionRunnable(BaseEditorHelper2 editorHelper, OverlayBase ob) {
		editor = editorHelper;
		overlay = ob;
	}

	@Override
	public void run() {
		if (editor.enableHandle) {
			editor.selectedOverlay = overlay;
			float ox = overlay.getCenterX();
			float oy = overlay.getCenterY();
			float ww = overlay.getWidth();
			float hh = overlay.getHeight();
			ww *= overlay.getItemScaleX();
			hh *= overlay.getItemScaleY();
			// rotate handler goes to one corner of the rotated overlay, remove handler to the opposite one
			double s = Math.sqrt(ww * ww / 4 + hh * hh / 4);
			// s is half the diagonal and angle the corner direction; e.g. a 200x100 overlay gives
			// s≈111.8 and angle≈0.464 rad, so with rotation 0 the offset is 100 right and 50 down
			// from the centre.
			double angle = Math.atan2(hh, ww);
			double a1 = overlay.getRotation() + angle;
			float offsetX = (float) (s * Math.cos(a1));
			float offsetY = (float) (s * Math.sin(a1));
			// Subtracting half of handlerSize centres the handle view on the corner point instead
			// of putting its top-left corner there.
			int x = (int) (offsetX + (editor.handlerMarginLeft + ox + editor.mSurfaceView.getWidth() / 2 - editor.handlerSize / 2));
			int y = (int) (offsetY + (editor.mSurfaceView.getHeight() / 2 + oy - editor.handlerSize / 2) + 0);

			editor.rotateHandler.setX(x);
			editor.rotateHandler.setY(y);

			angle = overlay.getRotation();
			// atan2(-hh, -ww) points the opposite way along the diagonal, so the remove handle
			// gets the negated offset of the rotate handle.
			a1 = (float) Math.atan2(-hh, -ww) + (float) angle;
			offsetX = (float) (s * Math.cos(a1));
			offsetY = (float) (s * Math.sin(a1));
			x = (int) (ox + editor.handlerMarginLeft + editor.mSurfaceView.getWidth() / 2 - editor.handlerSize / 2 + offsetX);
			y = (int) (0 + oy + editor.mSurfaceView.getHeight() / 2 - editor.handlerSize / 2 + offsetY);
			editor.removeHandler.setX(x);
			editor.removeHandler.setY(y);
		} else {// hide handlers
			// Only X is changed; -3000 puts the handles out of view while their Y stays as it was.
			editor.rotateHandler.setX(-3000);
			editor.removeHandler.setX(-3000);
		}
	}
}
