/*
 * After the dismiss animation ends, opens opacity slider 1001, seeded with the renderer's blur
 * distance divided by 0.5, so a distance of 0.25 shows as 0.5.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.render.BlurOverlayRenderer;

class BlurOpacityListener extends AnimatorListenerAdapter {
	final BlurEditor owner;

	BlurOpacityListener(BlurEditor owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		float dis = ((BlurOverlayRenderer) owner.mSurfaceView).getBlurDis();
		owner.showOperationSb(1001, ResourceIds2.editor_common_opacity, dis * 1.0f / 0.5f);
	}
}
