/*
 * After the dismiss animation, opens BlenderEditor's blur slider, with id 4 and the blur label.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.camera.gl.CascadeView;

class BlurAnimListener extends AnimatorListenerAdapter {
    final BlenderEditor owner;

    BlurAnimListener(BlenderEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The stored blur is half of the slider value, so it is doubled here, e.g. 0.25 shows as
        // 0.5.
        float progress = ((CascadeView) owner.mSurfaceView).getBlurV();
        owner.showOperationSb(4, ResourceIds2.editor_blur, progress * 2);
    }
}
