/*
 * At the end of the animation, tears down the helper's current temporary view: a ViewGroup is
 * emptied first, then the view is removed from root and the reference is cleared, and finally an
 * optional chained listener gets the same end event.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

class TempViewRemover extends AnimatorListenerAdapter{
    final BaseUiHelper uiHelper;
    final ViewGroup root;
    final AnimatorListenerAdapter removeEndListener;

    TempViewRemover(BaseUiHelper uiHelper, ViewGroup root, AnimatorListenerAdapter removeEndListener) {
        this.uiHelper = uiHelper;
        this.root = root;
        this.removeEndListener = removeEndListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (uiHelper.curTempView instanceof ViewGroup) {
            ((ViewGroup) uiHelper.curTempView).removeAllViews();
        }
        root.removeView(uiHelper.curTempView);
        uiHelper.curTempView = null;
        // The chained listener runs last, when curTempView is already null.
        if(removeEndListener != null) {
            removeEndListener.onAnimationEnd(animation);
        }
    }
}
