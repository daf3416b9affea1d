package com.velsavex.corephoto;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.collage.CollageHelper;

/** Editor of the grid collage (type 1): the photos picked for it, laid out by CollageHelper. */
public class OverlayEditorActivity extends EditorActivity {
    @Override
    protected void initHelper() {
        helper = new CollageHelper(this);
        baseHelper = helper;
    }
}
