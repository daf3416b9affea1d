/*
 * Deferred action for the opacity entry of ColorOpacityMenuHelper: when the dismissal animation
 * ends, it opens a slider under id 511 labelled with the opacity string.
 */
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
        // The slider gets the blur distance times five, so 0.4 shows as 2.0; onProgressChanged
        // divides by five to store it back.
        this.owner.showOperationSlider(511, ResourceIds2.editor_common_opacity,
                5.0f * ((RotatedBlurFilter) this.owner.currentOverlay).getBlurDistance());
    }
}
