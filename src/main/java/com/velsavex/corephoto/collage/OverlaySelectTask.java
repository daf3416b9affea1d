/*
 * Handles an overlay selection on the UI thread: a CurveGridBase turns on the resize handles and
 * positions them, and any other overlay gets the inherited selection handling through
 * CollageHelper.
 */
package com.velsavex.corephoto.collage;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;
import com.velsavex.corephoto.overlay.OverlayBase;

class OverlaySelectTask implements Runnable {
    final CollageHelper helper;
    final OverlayBase overlay;

    OverlaySelectTask(CollageHelper helper, OverlayBase overlay) {
        this.helper = helper;
        this.overlay = overlay;
    }

    @Override
    public void run() {
        if (overlay instanceof CurveGridBase) {
            helper.enableResizeHandlers = true;
            helper.moveResizeHandlers();
        } else {
            helper.selectOverlayDefault(overlay);
        }
    }
}
