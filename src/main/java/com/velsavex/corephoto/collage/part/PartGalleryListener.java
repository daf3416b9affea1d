/*
 * When the modal-dismiss animation ends, opens the photo picker with request code 1002 so a photo
 * can be put into the part.
 */
package com.velsavex.corephoto.collage.part;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PartGalleryListener extends AnimatorListenerAdapter {
	final PartEditor owner;

	PartGalleryListener(PartEditor owner_) {
		owner = owner_;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		owner.pickPhotos(1002);
	}
}
