/*
 * Animator callback that loads the shape category list into the editor and shows it as operation
 * list type 9.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowSubMenusListener extends AnimatorListenerAdapter {
        final ShapeEditorHelper2 editor;

        ShowSubMenusListener(ShapeEditorHelper2 editor) {
            this.editor = editor;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            editor.curOps = editor.subMenus;
            // -1 leaves no category highlighted.
            editor.curOpIndex = -1;
            editor.showOperationList(9);
        }
    }
