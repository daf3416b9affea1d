/*
 * Deferred action for the blur background menu entry, which runs when the dismissal animation
 * ends.
 */
package com.velsavex.corephoto.collage.part;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.render.view.BaseOverlayGLView;

class BlurBgSelectListener extends AnimatorListenerAdapter {
    BlurBgSelectListener(BlurBgPartHelper blurBgPartHelper) {
        this.owner = blurBgPartHelper;
    }

    final BlurBgPartHelper owner;

    @Override
    public void onAnimationEnd(Animator animator) {
        // If options exist, the gallery item goes first and the grid is shown under id 101; if
        // there are none, photo picking starts at once with 1005.
        this.owner.blurBgOps = ((BaseOverlayGLView) this.owner.glView).getBlurBgOps();
        if (this.owner.blurBgOps.size() > 0) {
            this.owner.blurBgOps.add(0, this.owner.blurBgMenuItem);
            this.owner.showOperationGrid(101, this.owner.blurBgOps);
            return;
        }
        this.owner.pickPhotos(1005);
    }
}
