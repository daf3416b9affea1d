/*
 * Collage editor helper that overrides the two navigation hooks of CollageHelper, passing the
 * current output path to BaseEditorHelper's gallery call and the code 31 to its settings call.
 */
package com.velsavex.photolib.helper.collage;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.collage.CollageHelper;
import com.velsavex.photolib.helper.base.BaseEditorHelper;

public class CollageDEditorHelper extends CollageHelper {

    public CollageDEditorHelper(EditorActivity activity) {
        super(activity);
    }

    @Override
    protected void goGallery() {
        BaseEditorHelper.goGallery(activity, outputPath);
    }

    @Override
    protected void goSettings() {
        BaseEditorHelper.goSettings(activity, 31);
    }
}
