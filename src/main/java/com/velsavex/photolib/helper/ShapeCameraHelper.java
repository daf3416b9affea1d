/*
 * Adapts ShapeEditorHelper2 for a camera activity. Through BaseCameraHelper's static methods,
 * gallery opens PhotoPreviewActivity with outputPath, and settings opens with mode 4 and type 2.
 */
package com.velsavex.photolib.helper;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.ShapeEditorHelper2;
import com.velsavex.photolib.helper.base.BaseCameraHelper;

public class ShapeCameraHelper extends ShapeEditorHelper2 {

    public ShapeCameraHelper(BaseCameraActivity activity) {
        super(activity);
    }

    @Override
    protected void goGallery() {
        BaseCameraHelper.goGallery(activity, outputPath);
    }

    @Override
    protected void goSettings() {
        BaseCameraHelper.goSettings(activity, 4);
    }
}
