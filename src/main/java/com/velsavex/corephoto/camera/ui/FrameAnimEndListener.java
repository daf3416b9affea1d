/*
 * When the dismiss animation ends, makes the frame list the current operations and selects the
 * current frame's index (−1 if absent). It shows them as a type 2 grid, the type onOperationClick
 * stores as curFrame.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FrameAnimEndListener extends AnimatorListenerAdapter {
    final BaseEditorHelper2 editor;

    FrameAnimEndListener(BaseEditorHelper2 editor) {
        this.editor = editor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.editor.curOps = this.editor.frames;
        this.editor.curOpIndex = this.editor.frames.indexOf(this.editor.curFrame);
        this.editor.showOperationGrid(2);
    }
}
