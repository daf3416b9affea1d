/*
 * Camera screen whose helper is a ShapeBlurEditor, stored as both helper and baseHelper so both
 * base classes drive it.
 */
package com.velsavex.corephoto;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.ShapeBlurEditor;

public class SimpleEditorActivity extends BaseCameraActivity {
    @Override
    protected void initHelper() {
        helper = new ShapeBlurEditor(this);
        baseHelper = helper;
    }
}
