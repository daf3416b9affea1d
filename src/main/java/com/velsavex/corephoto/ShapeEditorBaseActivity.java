/*
 * Editor activity variant that supplies a PartEditorHelper, storing the same instance in both
 * inherited helper fields.
 */
package com.velsavex.corephoto;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.PartEditorHelper;

public class ShapeEditorBaseActivity extends EditorActivity {
    @Override
    protected void initHelper() {
        helper = new PartEditorHelper(this);
        baseHelper = helper;
    }
}
