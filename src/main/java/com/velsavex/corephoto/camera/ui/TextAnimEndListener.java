/*
 * When the dismiss animation ends, opens the text editor without new input text, so text already
 * in the fragment's arguments stays.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TextAnimEndListener extends AnimatorListenerAdapter {
    final BaseEditorHelper2 editor;

    TextAnimEndListener(BaseEditorHelper2 editor) {
        this.editor = editor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.editor.goTextEditor(null);
    }
}
