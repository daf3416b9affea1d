package com.velsavex.corephoto;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.EditorMirrorHelper;

public class MirrorEditorActivity extends EditorActivity {
    @Override
    protected void initHelper() {
        helper = new EditorMirrorHelper(this);
        baseHelper = helper;
    }
}
