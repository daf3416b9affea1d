/*
 * One-shot layout listener that makes previewRl square by setting its height to its laid-out
 * width.
 */
package com.velsavex.corephoto.camera.ui;

import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class PreviewSizer implements ViewTreeObserver.OnGlobalLayoutListener {
	final CameraUIHelper host;
	PreviewSizer(CameraUIHelper abstractCameraUIHelper2) {
		host = abstractCameraUIHelper2;
	}

	@Override
	public void onGlobalLayout() {
		// The listener removes itself first, because setLayoutParams starts another layout that
		// would call it again; API 16 renamed the removal method.
		if(Build.VERSION.SDK_INT >= 16) {
			host.previewRl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		} else {
			host.previewRl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
		final ViewGroup.LayoutParams lp;
		lp = host.previewRl.getLayoutParams();
		// A width of 1080 gives a height of 1080.
		lp.height = host.previewRl.getWidth();
		host.previewRl.setLayoutParams(lp);
	}
}
