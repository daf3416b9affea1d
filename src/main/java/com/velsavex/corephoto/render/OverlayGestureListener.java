/*
 * Handles taps on an OverlayView. A double tap toggles zoom on a selected ThumbnailFilter. A
 * confirmed single tap looks up the tapped shape in the view's mask buffer and may clear the
 * selection.
 */
package com.velsavex.corephoto.render;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.effect.overlay.ThumbnailFilter;

class OverlayGestureListener extends GestureDetector.SimpleOnGestureListener {
    final OverlayView view;

    OverlayGestureListener(OverlayView overlayView) {
        view = overlayView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean flag;
        Logger.logInfo("CmGLSV", "onDoubleTap() selectedOverlay:" + view.selectedOverlay);
        if (view.selectedOverlay != null && (view.selectedOverlay instanceof ThumbnailFilter)) {
            ((ThumbnailFilter) view.selectedOverlay).toggleZoom(view);
            flag = true;
        } else {
            flag = super.onDoubleTap(e);
        }
        return flag;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // This is a row-major index into the mask buffer; at x=10, y=2 in a 720-wide view it is
        // 2*720+10 = 1450.
        int index = ((int) e.getY()) * (int) view.viewWidth + (int) e.getX();
        // the mask holds one byte per pixel: overlay index + 1
        int tappedIndex = (view.pixelBuffer.get(index) & 0xff) - 1;
        // A pixel byte of 0 gives -1; the selection is cleared only when the tap lands on the
        // shape already selected and selectionChanged is set.
        if (tappedIndex == view.selectedIndex && view.selectionChanged) {
            if (view.selectedOverlay != null && (view.selectedOverlay instanceof ThumbnailFilter)) {
                ((ThumbnailFilter) view.selectedOverlay).resetZoom();
            }
            view.clearSelection();
            view.selectionChanged = false;
            view.callback.onOverlaySelect(null);
        }
        return true;
    }
}
