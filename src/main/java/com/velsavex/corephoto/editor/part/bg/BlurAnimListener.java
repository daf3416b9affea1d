/*
 * When the dismiss animation ends, shows the value slider for operation 601, starting at the
 * model's current split value.
 */
package com.velsavex.corephoto.editor.part.bg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;

class BlurAnimListener extends AnimatorListenerAdapter {
	final ImageBackgroundHelper editor;

	BlurAnimListener(ImageBackgroundHelper editor_) {
		editor = editor_;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		editor.showOperationSlider(601, ResourceIds2.editor_common_value,
			editor.model.getSplitV());
	}
}
