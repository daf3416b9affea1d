/*
 * When the dismiss animation ends, shows the value slider for operation 601, starting at the
 * model's current split value, for BackgroundEditor.
 */
package com.velsavex.corephoto.editor.shape;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;

class AdjustAnimListener extends AnimatorListenerAdapter {
	final BackgroundEditor editor;

	AdjustAnimListener(BackgroundEditor editor_) {
		editor = editor_;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		editor.showOperationSlider(601, ResourceIds2.editor_common_value,
				editor.model.getSplitV());
	}
}
