/*
 * When the dismiss animation ends, opens the template grid with the current template selected;
 * indexOf gives -1 if it is absent.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TemplateSwitchListener extends AnimatorListenerAdapter {
final PipEditorHelper2 h;
TemplateSwitchListener(PipEditorHelper2 hh){
h=hh;
}

@Override
public void onAnimationEnd(Animator animation) {
h.curOps = h.templates;
h.curOpIndex = h.templates.indexOf(h.curTemplate);
h.showOperationGrid(101);
    }
}
