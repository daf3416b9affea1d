/*
 * Editor activity variant that supplies a BgEditor, storing the same instance in both inherited
 * helper fields.
 */
package com.velsavex.corephoto;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.BgEditor;

public class SquareEditorBaseActivity extends EditorActivity {
    @Override
    protected void initHelper() {
        helper = new BgEditor(this);
        baseHelper = helper;
    }
}
