/*
 * Passes each touch event on the view it is set on to the editor's onHandleTouch, whose boolean
 * result tells Android whether the event was consumed.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.MotionEvent;
import android.view.View;

class HandleTouchListener implements View.OnTouchListener {
    final BaseEditorHelper2 editor;

    HandleTouchListener(BaseEditorHelper2 editorHelper) {
        editor = editorHelper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return editor.onHandleTouch(event);
    }
}
