/*
 * Editor activity that installs this app's PipEditorHelper, storing the one instance in both
 * helper and baseHelper.
 */
package com.velsavex.squarephoto;

import com.velsavex.squarephoto.helper.PipEditorHelper;

public class PipEditorActivity extends com.velsavex.photolib.PipEditorActivity {

    @Override
    protected void initHelper() {
        helper = new PipEditorHelper(this);
        baseHelper = helper;
    }
}
