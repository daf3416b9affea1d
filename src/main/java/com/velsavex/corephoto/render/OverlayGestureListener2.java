/*
 * Handles the extra gestures for OverlayGLView and reads and writes its fields directly. A double
 * tap toggles the zoom of a selected ThumbnailFilter. A confirmed single tap on the selected cell
 * clears the selection, but only when findOverlayAt has armed deselectPending.
 */
package com.velsavex.corephoto.render;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velsavex.corephoto.effect.overlay.ThumbnailFilter;
import com.velsavex.corephoto.log.Logger;

class OverlayGestureListener2 extends GestureDetector.SimpleOnGestureListener {
    final OverlayGLView overlayView;

    OverlayGestureListener2(OverlayGLView overlayView) {
        this.overlayView = overlayView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Logger.logInfo("CmGLSV", "onDoubleTap() selectedOverlay:" + String.valueOf(overlayView.selectedOverlay));
        if (overlayView.selectedOverlay != null) {
            if (overlayView.selectedOverlay instanceof ThumbnailFilter) {
                ((ThumbnailFilter) overlayView.selectedOverlay).toggleZoom(overlayView);
                return true;
            }
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Logger.logInfo("CmGLSV", "onSingleTapConfirmed()");
        // The y axis is not flipped, which matches the hitCell call in findOverlayAt.
        int tIndex = overlayView.layout.hitCell(e.getX() / overlayView.viewWidth, e.getY() / overlayView.viewHeight);
        if (tIndex == overlayView.selectedIndex && overlayView.deselectPending) {
            if (overlayView.selectedOverlay instanceof ThumbnailFilter) {
                ((ThumbnailFilter) overlayView.selectedOverlay).resetZoom();
            }
            overlayView.selectedOverlay = null;
            overlayView.selectedIndex = -1;
            overlayView.deselectPending = false;
            overlayView.callback.onOverlaySelect(null);
            overlayView.requestRender();
        }
        // The tap counts as consumed whether or not anything changed.
        return true;
    }
}
