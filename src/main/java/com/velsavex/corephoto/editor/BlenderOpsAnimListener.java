/*
 * When the dismiss animation ends, loads BlenderEditor's templates into its operation list and
 * marks the current one. It then opens the grid with 101, the same value as OP_TYPE_BLENDER.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BlenderOpsAnimListener extends AnimatorListenerAdapter {
    final BlenderEditor owner;

    BlenderOpsAnimListener(BlenderEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.curOps = owner.blenders;
        owner.curOpIndex = owner.blenders.indexOf(owner.curBlender);
        owner.showOperationGrid(101);
    }
}
