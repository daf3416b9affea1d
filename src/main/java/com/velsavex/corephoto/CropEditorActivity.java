package com.velsavex.corephoto;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.collage.CollageEditor;

/** Editor of the curve collage (type 2): the photos picked for it, laid out by CollageEditor. */
public class CropEditorActivity extends EditorActivity {
    @Override
    protected void initHelper() {
        helper = new CollageEditor(this);
        baseHelper = helper;
    }
}
