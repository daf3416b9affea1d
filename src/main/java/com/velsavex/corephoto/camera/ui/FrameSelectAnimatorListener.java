/*
 * When the animation ends, makes the frames list the helper's current operations, selects the
 * current frame's index in it (-1 if the frame is not in the list), and shows the operation grid
 * with type 2.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FrameSelectAnimatorListener extends AnimatorListenerAdapter {
    final BaseCameraHelper2 uiHelper;

    FrameSelectAnimatorListener(BaseCameraHelper2 uiHelper) {
        this.uiHelper = uiHelper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        uiHelper.curOps = uiHelper.frames;
        uiHelper.curOpIndex = uiHelper.frames.indexOf(uiHelper.curFrame);
        uiHelper.showOperationGrid(2);
    }
}
