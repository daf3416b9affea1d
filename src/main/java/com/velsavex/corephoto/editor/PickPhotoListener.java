/*
 * Animator callback that opens the photo picker for its PiP editor once the dismiss animation
 * ends.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PickPhotoListener extends AnimatorListenerAdapter {
        final PipEditorHelper3 editor;
        PickPhotoListener(PipEditorHelper3 editor) {
            this.editor = editor;
        }
        @Override
        public void onAnimationEnd(Animator animation) {
            // Request code 1002 is the value the picker result is matched on.
            editor.pickPhoto(1002);
        }
    }
