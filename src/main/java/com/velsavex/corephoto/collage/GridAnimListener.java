/*
 * After the dismiss animation, shows the grids as grid type 101 with curGrid highlighted; picks of
 * that type set and save curGrid in onOperationClick.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GridAnimListener extends AnimatorListenerAdapter {

    final CollageCameraUi host;

    GridAnimListener(CollageCameraUi collageCameraUi) {
        host = collageCameraUi;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.curOpIndex = host.grids.indexOf(host.curGrid);
        host.curOps = host.grids;
        host.showOperationGrid(101);
    }
}
