/*
 * Routes taps on the preview surface. If a modal view was open, the touch only closes it and is
 * not consumed. Otherwise ACTION_DOWN starts tap-to-focus.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.MotionEvent;
import android.view.View;

class SurfaceTouchListener implements View.OnTouchListener {
    final CameraUIHelper owner;

    SurfaceTouchListener(CameraUIHelper owner) {
        this.owner = owner;
    }

    //聚焦事件
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true claims the gesture, so later events of the same touch are also delivered
        // here.
        boolean ret = true;
        if (!owner.dismissViewModal()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (owner.checkCameraFocus(event)) {
                    }
                    break;
                default:
                    break;
            }
        } else {
            ret = false;
        }
        return ret;
    }
}
