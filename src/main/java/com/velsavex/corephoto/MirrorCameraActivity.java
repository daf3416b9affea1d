package com.velsavex.corephoto;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.CameraMirrorHelper;

public class MirrorCameraActivity extends BaseCameraActivity {
    @Override
    protected void initHelper() {
        helper = new CameraMirrorHelper(this);
        baseHelper = helper;
    }
}
