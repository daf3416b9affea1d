/*
 * After the dismiss animation, opens the flash mode upper list (type 21) with the saved
 * PREF_FLASH_MODE_ID selected, defaulting to 0.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.util.PreferenceHelper;

class FlashModeAnimListener extends AnimatorListenerAdapter{
	final CameraUIHelper host;
	FlashModeAnimListener(CameraUIHelper baseUiHelper) {
		host = baseUiHelper;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Any exception is printed and not rethrown, so it does not escape the animation callback.
		try {
			host.curOpIndex = PreferenceHelper.peekInstance().getInt("PREF_FLASH_MODE_ID", 0);
			host.curOps = host.flashModes;
			host.showOperationUpperList(21);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
