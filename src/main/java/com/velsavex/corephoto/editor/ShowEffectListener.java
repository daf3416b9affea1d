/*
 * Animator callback that, once the dismiss animation ends, opens the effect grid of the PiP
 * editor, with the side currently selected highlighted.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.log.Logger;

class ShowEffectListener extends AnimatorListenerAdapter {
        final PipEditorHelper3 editor;

        ShowEffectListener(PipEditorHelper3 editor) {
            this.editor = editor;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            editor.curOps = editor.effects;
            // Highlights the stored effect of the active side; the index is -1 if that effect is
            // not in the list.
            if (editor.isSecondEffectSelected) {
                editor.curOpIndex = editor.effects.indexOf(editor.curBgEffect);
            } else {
                editor.curOpIndex = editor.effects.indexOf(editor.curFgEffect);
            }
            Logger.logInfo("BaseEditorHelper", "curOpIndex:" + editor.curOpIndex);
            // Type 1 matches the effect case in the editor's onOperationClick and
            // inflatePartGridView.
            editor.showOperationGrid(1);
        }
    }
