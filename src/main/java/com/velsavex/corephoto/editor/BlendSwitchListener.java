/*
 * When a dismiss animation ends, switches the helper's operation grid to the effect list and marks
 * the current effect as selected.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BlendSwitchListener extends AnimatorListenerAdapter {
final EditorMirrorHelper h;
BlendSwitchListener(EditorMirrorHelper hh){
h=hh;
}

@Override
public void onAnimationEnd(Animator animation) {
h.curOps = h.effects;
h.curOpIndex = h.effects.indexOf(h.curEffect);
h.showOperationGrid(1);
    }
}
