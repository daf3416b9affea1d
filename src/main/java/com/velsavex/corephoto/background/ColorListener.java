/*
 * Waits for the dismiss animation to end, then opens the helper's color picker. It passes 0 and
 * the helper's current color, so the picker starts at the color last applied.
 */
package com.velsavex.corephoto.background;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ColorListener extends AnimatorListenerAdapter {
    final PatternBackgroundHelper owner;

    ColorListener(PatternBackgroundHelper patternBackgroundHelper) {
        super();
        owner = patternBackgroundHelper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.showColorPicker(0, owner.color);
    }
}
