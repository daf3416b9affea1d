package com.velsavex.corephoto;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.BlenderEditor;

public class BlenderEditorActivity extends EditorActivity {
    @Override
    protected void initHelper() {
        helper = new BlenderEditor(this);
        baseHelper = helper;
    }
}
