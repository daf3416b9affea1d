/*
 * Animator callback that, once the dismiss animation ends, opens the PiP editor's blur slider at
 * the current radius.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.render.PipSurfaceView;

class ShowBlurListener extends AnimatorListenerAdapter {
        final PipEditorHelper3 editor;

        ShowBlurListener(PipEditorHelper3 editor) {
            this.editor = editor;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Converts the radius back to slider progress with the same factor of 50 used in
            // onProgressChangedDone; for example, a radius of 25 gives 0.5.
            float progress = ((PipSurfaceView) editor.mSurfaceView).getBlurRadius() / 50.0F;
            editor.showOperationSb(4, ResourceIds2.editor_common_value, progress);
        }
    }
