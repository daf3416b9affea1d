/*
 * After the dismiss animation, shows the timer options as upper list type 22, with the saved
 * PREF_TIMER_ID index selected and 0 by default.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.util.PreferenceHelper;

class TimerAnimListener extends AnimatorListenerAdapter{
	final CameraUIHelper host;
	TimerAnimListener(CameraUIHelper abstractCameraUIHelper) {
		host = abstractCameraUIHelper;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		host.curOpIndex = PreferenceHelper.peekInstance().getInt("PREF_TIMER_ID", 0);
		host.curOps = host.timers;
		host.showOperationUpperList(22);
	}
}
