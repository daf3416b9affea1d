/*
 * When the dismiss animation ends, opens a type 4 slider with the shared value label, starting at
 * the surface's current split value.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;

class SplitAnimEndListener extends AnimatorListenerAdapter {
    final BaseEditorHelper2 editor;

    SplitAnimEndListener(BaseEditorHelper2 editor) {
        this.editor = editor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.editor.showOperationSb(4, ResourceIds2.editor_common_value, this.editor.mSurfaceView.getSplitV());
    }
}
