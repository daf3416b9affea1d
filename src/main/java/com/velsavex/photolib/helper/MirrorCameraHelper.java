/*
 * Adapts CameraMirrorHelper for a camera activity. Gallery goes through BaseEditorHelper, whose
 * goGallery matches BaseCameraHelper's. Settings uses BaseCameraHelper, so it opens with mode 5
 * and camera type 2.
 */
package com.velsavex.photolib.helper;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.CameraMirrorHelper;
import com.velsavex.photolib.helper.base.BaseCameraHelper;
import com.velsavex.photolib.helper.base.BaseEditorHelper;

public class MirrorCameraHelper extends CameraMirrorHelper {

    public MirrorCameraHelper(BaseCameraActivity activity) {
        super(activity);
    }

    @Override
    protected void goGallery() {
        BaseEditorHelper.goGallery(activity, outputPath);
    }

    @Override
    protected void goSettings() {
        BaseCameraHelper.goSettings(activity, 5);
    }
}
