/*
 * When an animation ends, points the helper's items at its effects list, selects curEffect's index
 * (-1 if absent) and toggles the effect grid.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class EffectsAnimEndListener extends AnimatorListenerAdapter {

    final BaseCameraHelper2 owner;

    EffectsAnimEndListener(BaseCameraHelper2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.curOps = this.owner.effects;
        this.owner.curOpIndex = this.owner.effects.indexOf(this.owner.curEffect);
        this.owner.showOperationGrid(BaseUiHelper.OP_TYPE_EFFECT);
    }
}
