/*
 * Waits for the dismiss animation to end, then asks the collage editor to pick the given number of
 * photos, one for each empty slot counted when the listener was made.
 */
package com.velsavex.corephoto.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CollagePhotoPickListener extends AnimatorListenerAdapter {
    final int count;
    final CollageEditor owner;

    CollagePhotoPickListener(CollageEditor collageEditor, int n) {
        super();
        owner = collageEditor;
        count = n;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.pickMultiplePhotos(count);
    }
}
