/*
 * Forwards a click on the view it is set on to the editor's onBackPressed, so that view acts like
 * the back key.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseEditorHelper2 editor;

    BackClickListener(BaseEditorHelper2 editorHelper) {
        editor = editorHelper;
    }

    @Override
    public void onClick(View v) {
        editor.onBackPressed();
    }
}
