/*
 * Adapts BlenderEditor for an editor activity. Through BaseEditorHelper's static methods, gallery
 * opens PhotoPreviewActivity with outputPath, and settings opens with mode 21 and type 1.
 */
package com.velsavex.photolib.helper;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.BlenderEditor;
import com.velsavex.photolib.helper.base.BaseEditorHelper;

public class BlenderEditorHelper extends BlenderEditor {

    public BlenderEditorHelper (EditorActivity activity) {
       super(activity);

    }

    @Override
    protected void goGallery() {
        BaseEditorHelper.goGallery(activity, outputPath);
    }

    @Override
    protected void goSettings() {
        BaseEditorHelper.goSettings(activity, 21);
    }
}
