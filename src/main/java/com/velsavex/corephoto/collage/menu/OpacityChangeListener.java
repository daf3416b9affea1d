package com.velsavex.corephoto.collage.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.effect.blur.RotatedBlurFilter;

class OpacityChangeListener extends AnimatorListenerAdapter {
    OpacityChangeListener(ColorOpacityMenuHelper colorOpacityMenuHelper) {
        this.owner = colorOpacityMenuHelper;
    }

    final ColorOpacityMenuHelper owner;

    @Override
    public void onAnimationEnd(Animator animator) {
        float computeScaleFitB =
                5.0f * ((RotatedBlurFilter) this.owner.currentOverlay).computeScaleFitB();
        this.owner.showOperationSlider(511, ResourceIds2.editor_common_opacity, computeScaleFitB);
    }
}
