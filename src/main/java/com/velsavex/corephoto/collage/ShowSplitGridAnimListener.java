/*
 * After the dismiss animation, shows the layout list as the operation grid (type 101) with the
 * current layout marked; indexOf gives -1 if it is absent.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowSplitGridAnimListener extends AnimatorListenerAdapter {
    final CollageHelper helper;

    ShowSplitGridAnimListener(CollageHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.curOps = helper.splits;
        helper.curOpIndex = helper.splits.indexOf(helper.curSplit);
        helper.showOperationGrid(101);
    }
}
