/*
 * When the dismiss animation ends, shows the resolution list as type 3 with the current
 * resolution's index selected, or −1 when that resolution is not in resos.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ResoAnimEndListener extends AnimatorListenerAdapter {
    final BaseEditorHelper2 editor;

    ResoAnimEndListener(BaseEditorHelper2 editor) {
        this.editor = editor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.editor.curOps = this.editor.resos;
        this.editor.curOpIndex = this.editor.resos.indexOf(this.editor.curReso);
        this.editor.showOperationList(3);
    }
}
