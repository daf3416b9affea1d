/*
 * Runnable that fills in the helper's flash modes and then shows the camera layer, in that order.
 */
package com.velsavex.corephoto.camera.ui;

class CameraStartRunnable implements Runnable{
    final BaseCameraHelper2 uiHelper;

    CameraStartRunnable(BaseCameraHelper2 uiHelper) {
        this.uiHelper = uiHelper;
    }

    @Override
    public void run() {
        uiHelper.populateFlashModes();
        uiHelper.showCameraLayer();
    }
}
