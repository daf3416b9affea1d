/*
 * When the dismiss animation ends, opens the effect grid with the background or foreground effect
 * selected, following the half flag.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class EffectSwitchListener extends AnimatorListenerAdapter {
final PipEditorHelper2 h;
EffectSwitchListener(PipEditorHelper2 hh){
h=hh;
}

@Override
public void onAnimationEnd(Animator animation) {
h.curOps = h.effects;
if (h.isSecondEffectSelected) {
h.curOpIndex = h.effects.indexOf(h.curBgEffect);
} else {
h.curOpIndex = h.effects.indexOf(h.curFgEffect);
}
h.showOperationGrid(1);
    }
}
