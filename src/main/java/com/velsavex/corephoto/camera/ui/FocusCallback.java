/*
 * Hides the focus marker when the camera reports that autofocus has finished, whether or not
 * focusing succeeded.
 */
package com.velsavex.corephoto.camera.ui;

import android.hardware.Camera;
import android.view.View;

class FocusCallback implements Camera.AutoFocusCallback {
    final CameraUIHelper owner;

    FocusCallback(CameraUIHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onAutoFocus(boolean focused, Camera cam) {
        owner.mFocusImage.setVisibility(View.GONE);
    }
}
