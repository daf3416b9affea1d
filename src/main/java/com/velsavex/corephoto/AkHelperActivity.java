/*
 * Camera activity variant that supplies a ShapeEditorHelper2, storing the same instance in both
 * inherited helper fields.
 */
package com.velsavex.corephoto;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.ShapeEditorHelper2;

public class AkHelperActivity extends BaseCameraActivity {
    @Override
    protected void initHelper() {
        helper = new ShapeEditorHelper2(this);
        baseHelper = helper;
    }
}
