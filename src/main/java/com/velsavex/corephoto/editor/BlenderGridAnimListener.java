/*
 * When an animation ends, fills the owner's operation list with the blend templates and marks the
 * current template's position. It then opens the operation grid with id 101.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BlenderGridAnimListener extends AnimatorListenerAdapter {
    final BlenderEditorHelper2 owner;

    BlenderGridAnimListener(BlenderEditorHelper2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // indexOf gives -1 when curBlender is not in the list.
        owner.curOpIndex = owner.blenders.indexOf(owner.curBlender);
        owner.curOps = owner.blenders;
        owner.showOperationGrid(101);
    }
}
