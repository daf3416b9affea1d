/*
 * Camera screen base: it inflates the camera layout, then lets the subclass create the helper, and
 * turns the camera and volume keys into shots.
 */
package com.velsavex.corephoto.base;

import android.os.Bundle;
import android.view.KeyEvent;

import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.camera.ui.BaseCameraHelper2;

public abstract class BaseCameraActivity extends BaseEditorAndCameraActivity {

    protected BaseCameraHelper2 helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_camera);
        initHelper();
    }

    @Override
    protected void initAdv() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_CAMERA || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Only the first press fires, so holding a key takes one picture; returning true for
            // repeats too keeps the volume from changing.
            if (event.getRepeatCount() == 0) {
                helper.startTakePicture();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
