/*
 * Animator callback that records the chosen shape category and then opens that category's shape
 * grid.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowShapeGridListener extends AnimatorListenerAdapter {
        final ShapeEditorHelper2 editor;
        final int catId;

        ShowShapeGridListener(ShapeEditorHelper2 editor, int catId) {
            this.editor = editor;
            this.catId = catId;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Set before the grid opens, so that onOperationClick can save the pick as catId ×
            // 1000 + index.
            editor.curShapeCatId = catId;
            editor.showOperationGrid(201);
        }
    }
