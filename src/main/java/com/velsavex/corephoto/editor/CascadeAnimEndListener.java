/*
 * When the dismiss animation ends, opens BgEditor's cascade slider at the surface's current count.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.render.BgSurfaceView;

class CascadeAnimEndListener extends AnimatorListenerAdapter {
    final BgEditor owner;

    CascadeAnimEndListener(BgEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int i = ((BgSurfaceView) owner.mSurfaceView).getCascadeCount();
        // Inverse of BgEditor.onProgressChanged: a count of 5 shows as 0.4, and 0.4 maps back to
        // 5.
        owner.showOperationSb(4, ResourceIds2.editor_common_value, (i - 1) * 1.0F / 10.0F);
    }
}
