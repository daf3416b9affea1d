package com.velsavex.corephoto;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.CameraFrameEditor;

public class EditorHelperActivity extends BaseCameraActivity{
    @Override
    protected void initHelper() {
        helper = new CameraFrameEditor(this);
        baseHelper = helper;
    }
}
