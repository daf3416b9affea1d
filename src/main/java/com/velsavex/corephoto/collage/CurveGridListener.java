/*
 * Waits for the dismiss animation to end, then makes the layout list the current operations. It
 * highlights the active layout, or index -1 if indexOf misses, and shows the grid as type 101.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CurveGridListener extends AnimatorListenerAdapter {
    final CollageEditor owner;

    CurveGridListener(CollageEditor collageEditor) {
        super();
        owner = collageEditor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.curOps = owner.curves;
        owner.curOpIndex = owner.curves.indexOf(owner.curCurve);
        owner.showOperationGrid(101);
    }
}
