package com.velsavex.corephoto;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.FiltersEditor;

public class CameraHelperActivity extends EditorActivity{
    @Override
    protected void initHelper() {
        helper = new FiltersEditor(this);
        baseHelper = helper;
    }
}
