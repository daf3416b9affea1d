/*
 * Hides the focus marker when it receives message code 1, which checkCameraFocus posts with a 3.5
 * second delay. Other codes are ignored.
 */
package com.velsavex.corephoto.camera.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

//为实现对焦动画效果
class FocusHandler extends Handler {
    final CameraUIHelper owner;

    FocusHandler(CameraUIHelper owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                owner.mFocusImage.setVisibility(View.GONE);
                break;
        }
    }
}
