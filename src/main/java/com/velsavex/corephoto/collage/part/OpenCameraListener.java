/*
 * Deferred action for the camera entry (id 205) in PartHelper.onMenuClick: once the dismissal
 * animation ends it calls openCamera, which checks the camera permission.
 */
package com.velsavex.corephoto.collage.part;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class OpenCameraListener extends AnimatorListenerAdapter {
    OpenCameraListener(PartHelper partHelper) {
        this.owner = partHelper;
    }

    final PartHelper owner;

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.openCamera();
    }
}
