package com.velsavex.corephoto;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.BlurEditor;

public class PhotoEditorActivity extends EditorActivity {
    @Override
    protected void initHelper() {
        helper = new BlurEditor(this);
        baseHelper = helper;
    }
}
