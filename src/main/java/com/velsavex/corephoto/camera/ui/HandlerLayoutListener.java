/*
 * Runs once after the first layout. It records the rotate handle's width as the handle size, parks
 * both handles off screen at x = −3000, then unregisters itself with the removal method that
 * matches the API level.
 */
package com.velsavex.corephoto.camera.ui;

import android.os.Build;
import android.view.ViewTreeObserver;

class HandlerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BaseEditorHelper2 editor;

    HandlerLayoutListener(BaseEditorHelper2 editor) {
        this.editor = editor;
    }

    @Override
    public void onGlobalLayout() {
        this.editor.handlerSize = this.editor.rotateHandler.getWidth();

        this.editor.rotateHandler.setX(-3000.0F);
        this.editor.removeHandler.setX(-3000.0F);
        if (Build.VERSION.SDK_INT >= 16) {
            this.editor.rotateHandler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            this.editor.rotateHandler.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
