/*
 * Overrides the shape blur editor's gallery and settings hooks so both delegate to shared static
 * helpers using the inherited activity.
 */
package com.velsavex.photolib.helper;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.ShapeBlurEditor;
import com.velsavex.photolib.helper.base.BaseCameraHelper;
import com.velsavex.photolib.helper.base.BaseEditorHelper;

public class BlurCameraHelper extends ShapeBlurEditor {

    public BlurCameraHelper(BaseCameraActivity activity) {
        super(activity);
    }

    @Override
    protected void goGallery() {
        BaseEditorHelper.goGallery(activity, outputPath);
    }

    @Override
    protected void goSettings() {
        // Same settings helper as the pip helper, which passes 71 instead of 6.
        BaseCameraHelper.goSettings(activity, 6);
    }
}
