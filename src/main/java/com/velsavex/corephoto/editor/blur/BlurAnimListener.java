package com.velsavex.corephoto.editor.blur;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.ResourceIds2;

class BlurAnimListener extends AnimatorListenerAdapter {
	final BlurEditor editor;

	BlurAnimListener(BlurEditor editor_) {
		editor = editor_;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		editor.showOperationSlider(601, ResourceIds2.editor_common_value,
			editor.model.getSplitV());
	}
}
