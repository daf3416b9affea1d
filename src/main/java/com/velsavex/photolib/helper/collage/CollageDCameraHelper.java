/*
 * Camera-screen collage helper that overrides the two navigation hooks of CollageCameraUi, passing
 * the current output path to BaseCameraHelper's gallery call and the code 3 to its settings call.
 */
package com.velsavex.photolib.helper.collage;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.collage.CollageCameraUi;
import com.velsavex.photolib.helper.base.BaseCameraHelper;

public class CollageDCameraHelper extends CollageCameraUi {

    public CollageDCameraHelper(BaseCameraActivity activity) {
        super(activity);
    }

    @Override
    protected void goGallery() {
        BaseCameraHelper.goGallery(activity, outputPath);
    }

    @Override
    protected void goSettings() {
        BaseCameraHelper.goSettings(activity, 3);
    }
}
