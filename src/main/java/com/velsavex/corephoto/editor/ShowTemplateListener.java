/*
 * Animator callback that loads the PiP templates into the editor and opens their grid, with the
 * current template highlighted.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowTemplateListener extends AnimatorListenerAdapter {
        final PipEditorHelper3 editor;

        ShowTemplateListener(PipEditorHelper3 editor) {
            this.editor = editor;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            editor.curOps = editor.templates;
            editor.curOpIndex = editor.templates.indexOf(editor.curTemplate);
            // Uses the same type id that onOperationClick checks when it stores the chosen
            // template.
            editor.showOperationGrid(PipEditorHelper3.OP_TYPE_PIP);
        }
    }
