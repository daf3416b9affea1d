package com.velsavex.corephoto;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.collage.FrameHelper;

/** Editor of the free collage (type 3): the photos picked for it, laid out by FrameHelper. */
public class CollageEditorActivity extends EditorActivity {
    @Override
    protected void initHelper() {
        helper = new FrameHelper(this);
        baseHelper = helper;
    }
}
