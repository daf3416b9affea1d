/*
 * Supplies the inherited camera activity with its editor helper by overriding the initHelper hook.
 */
package com.velsavex.corephoto;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.BlenderEditorHelper2;

public class CoreActivity extends BaseCameraActivity {
    @Override
    protected void initHelper() {
        helper = new BlenderEditorHelper2(this);
        // The same instance fills both inherited helper fields.
        baseHelper = helper;
    }
}
