/*
 * Once the dismiss animation ends, asks FrameHelper to pick as many photos as there were empty
 * overlays when the add button was pressed.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FrameAddPhotosListener extends AnimatorListenerAdapter {
    final FrameHelper helper;
    final int photoCount;

    FrameAddPhotosListener(FrameHelper helper, int photoCount) {
        this.helper = helper;
        this.photoCount = photoCount;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.pickMultiplePhotos(photoCount);
    }
}
