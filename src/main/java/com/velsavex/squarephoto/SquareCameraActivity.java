/*
 * Camera activity that plugs SquareCameraHelper into BlenderCameraActivity, assigning the one
 * instance to both the helper and baseHelper fields.
 */
package com.velsavex.squarephoto;

import com.velsavex.photolib.BlenderCameraActivity;
import com.velsavex.squarephoto.helper.SquareCameraHelper;

public class SquareCameraActivity extends BlenderCameraActivity {

    @Override
    protected void initHelper() {
        helper = new SquareCameraHelper(this);
        baseHelper = helper;
    }
}
