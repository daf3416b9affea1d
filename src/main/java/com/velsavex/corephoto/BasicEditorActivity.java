package com.velsavex.corephoto;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.collage.CollageCameraUi;

public class BasicEditorActivity extends BaseCameraActivity {
    @Override
    protected void initHelper() {
        helper = new CollageCameraUi(this);
        baseHelper = helper;
    }
}
