/*
 * Camera-based screen that installs a PipEditorHelper2, storing the same object in both helper
 * fields.
 */
package com.velsavex.corephoto;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.PipEditorHelper2;

public class SingleImageActivity extends BaseCameraActivity {
    @Override
    protected void initHelper() {
        helper = new PipEditorHelper2(this);
        baseHelper = helper;
    }
}
