/*
 * Defers collage photo picking until the modal's dismiss animation ends, then asks CollageHelper
 * to pick as many photos as there were empty overlays.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CollageAddPhotosListener extends AnimatorListenerAdapter {
    final CollageHelper helper;
    final int photoCount;

    CollageAddPhotosListener(CollageHelper helper, int photoCount) {
        this.helper = helper;
        this.photoCount = photoCount;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.pickMultiplePhotos(photoCount);
    }
}
