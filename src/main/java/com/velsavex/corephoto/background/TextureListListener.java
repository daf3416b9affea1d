/*
 * Waits for the dismiss animation to end, then shows the operation grid with type 501 and the
 * helper's blur pattern list, the texture entry's choices.
 */
package com.velsavex.corephoto.background;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TextureListListener extends AnimatorListenerAdapter {
    final PatternBackgroundHelper owner;

    TextureListListener(PatternBackgroundHelper patternBackgroundHelper) {
        super();
        owner = patternBackgroundHelper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.showOperationGrid(501, owner.patterns);
    }
}
