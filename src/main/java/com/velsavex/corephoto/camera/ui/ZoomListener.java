/*
 * Applies the zoom bar's progress directly as the zoom index of the Camera passed in at
 * construction. It reacts to every progress change, including setProgress calls made in code such
 * as the reset in switchCamera.
 */
package com.velsavex.corephoto.camera.ui;

import android.hardware.Camera;
import android.widget.SeekBar;

class ZoomListener implements SeekBar.OnSeekBarChangeListener {
    final CameraUIHelper owner;
    final Camera camera;

    ZoomListener(CameraUIHelper owner, Camera camera) {
        this.owner = owner;
        this.camera = camera;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Failures from reading or setting camera parameters are printed and ignored, so the bar
        // can move without the zoom changing.
        try {
            Camera.Parameters param = camera.getParameters();
            param.setZoom(progress);
            camera.setParameters(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
