/*
 * Calls the editor's randomOperations after an animation finishes, so the random edit starts only
 * once the animation has run to its end.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RandomOpsAnimListener extends AnimatorListenerAdapter {
    final BaseEditorHelper2 editor;

    RandomOpsAnimListener(BaseEditorHelper2 editorHelper) {
        editor = editorHelper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        editor.randomOperations();
    }


}
