/*
 * Waits for the dismiss animation to end, then asks the owning FrameHelper to pick the number of
 * photos given when the listener was made.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PhotoPickEndListener extends AnimatorListenerAdapter {
    final int count;
    final FrameHelper owner;

    PhotoPickEndListener(FrameHelper frameHelper, int n) {
        super();
        owner = frameHelper;
        count = n;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.pickMultiplePhotos(count);
    }
}
