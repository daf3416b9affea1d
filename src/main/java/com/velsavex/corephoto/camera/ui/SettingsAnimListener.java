/*
 * After the dismiss animation, opens settings through goSettings, which does nothing in
 * CameraBaseUi unless a subclass overrides it.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SettingsAnimListener extends AnimatorListenerAdapter {
	final CameraBaseUi host;
	SettingsAnimListener(CameraBaseUi cameraBaseUi) {
		host = cameraBaseUi;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		host.goSettings();
	}
}
