/*
 * Overrides PipEditorHelper2's gallery and settings hooks to delegate to the static helpers the
 * blur helper also uses.
 */
package com.velsavex.photolib.helper;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.PipEditorHelper2;
import com.velsavex.photolib.helper.base.BaseCameraHelper;
import com.velsavex.photolib.helper.base.BaseEditorHelper;

public class PipCameraHelper extends PipEditorHelper2 {

    public PipCameraHelper(BaseCameraActivity activity) {
        super(activity);

    }

    @Override
    protected void goGallery() {
        BaseEditorHelper.goGallery(activity, outputPath);
    }

    @Override
    protected void goSettings() {
        // The constant 71 is the only thing that sets this settings call apart from the blur
        // helper's.
        BaseCameraHelper.goSettings(activity, 71);
    }
}
