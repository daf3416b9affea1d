/*
 * Deferred action for the color entry of ColorOpacityMenuHelper: onMenuClick hands this listener
 * to dismissModal, and when the animation ends it opens the color picker.
 */
package com.velsavex.corephoto.collage.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.effect.blur.RotatedBlurFilter;

class ColorChangeListener extends AnimatorListenerAdapter {
    ColorChangeListener(ColorOpacityMenuHelper colorOpacityMenuHelper) {
        this.owner = colorOpacityMenuHelper;
    }

    final ColorOpacityMenuHelper owner;

    @Override
    public void onAnimationEnd(Animator animator) {
        // Passes id 510 and the overlay's present vibrant color; currentOverlay must be a
        // RotatedBlurFilter or the cast throws.
        this.owner.showColorPicker(510, ((RotatedBlurFilter) this.owner.currentOverlay).getVibrantColor());
    }
}
