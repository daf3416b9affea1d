/*
 * After the dismiss animation, lists the border and background submenu as type 9 with no item
 * selected (index -1); a pick opens the matching panel.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SubMenuAnimListener extends AnimatorListenerAdapter {

    final CollageCameraUi host;

    SubMenuAnimListener(CollageCameraUi collageCameraUi) {
        host = collageCameraUi;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.curOps = host.subMenus;
        host.curOpIndex = -1;
        host.showOperationList(9);
    }
}
