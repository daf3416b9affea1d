/*
 * Sets the focus indicator image, then initialises the toolbar and the camera UI.
 */
package com.velsavex.corephoto.camera.ui;

import com.velsavex.corephoto.DrawableRes;

class FocusInitTask implements Runnable {
	final CameraUIHelper host;
	FocusInitTask(CameraUIHelper abstractCameraUIHelper2) {
		host = abstractCameraUIHelper2;
	}

	@Override
	public void run() {
		try {
			host.mFocusImage.setImageResource(DrawableRes.video_focus);
		} catch (OutOfMemoryError ex) {
			ex.printStackTrace();
		}
		host.initToolbar();
		host.initCameraUI();
	}
}
