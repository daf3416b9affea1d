/*
 * Adapts PipEditorHelper3 for an editor activity. Through BaseEditorHelper's static methods,
 * gallery opens PhotoPreviewActivity with outputPath, and settings opens with mode 7 and type 1.
 */
package com.velsavex.photolib.helper;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.PipEditorHelper3;
import com.velsavex.photolib.helper.base.BaseEditorHelper;

public class PipEditorHelper extends PipEditorHelper3 {

    public PipEditorHelper(EditorActivity activity) {
        super(activity);

    }

    @Override
    protected void goGallery() {
        BaseEditorHelper.goGallery(activity, outputPath);
    }

    @Override
    protected void goSettings() {
        BaseEditorHelper.goSettings(activity, 7);
    }
}
