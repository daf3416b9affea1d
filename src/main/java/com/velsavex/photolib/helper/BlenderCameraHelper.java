/*
 * Adapts BlenderEditorHelper2 for a camera activity. Through BaseCameraHelper's static methods,
 * gallery opens PhotoPreviewActivity with outputPath, and settings opens with mode 2 and type 2.
 */
package com.velsavex.photolib.helper;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.BlenderEditorHelper2;
import com.velsavex.photolib.helper.base.BaseCameraHelper;

public class BlenderCameraHelper  extends BlenderEditorHelper2 {

    public BlenderCameraHelper(BaseCameraActivity activity) {
        super(activity);
    }

    @Override
    protected void goGallery() {
        BaseCameraHelper.goGallery(activity, outputPath);
    }

    @Override
    protected void goSettings() {
        BaseCameraHelper.goSettings(activity, 2);
    }
}
