/*
 * Sends each touch on the view it is set on to the editor's onRemoveHandleTouch, whose return
 * value decides whether Android treats the event as consumed.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.MotionEvent;
import android.view.View;

class RemoveHandleTouchListener implements View.OnTouchListener {
    final BaseEditorHelper2 editor;

    RemoveHandleTouchListener(BaseEditorHelper2 editorHelper) {
        editor = editorHelper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return editor.onRemoveHandleTouch(event);
    }
}
