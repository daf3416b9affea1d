package com.velsavex.corephoto;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.BgColorEditor;

public class FilterEditorActivity extends EditorActivity {
    @Override
    protected void initHelper() {
        helper = new BgColorEditor(this);
        baseHelper = helper;
    }
}
