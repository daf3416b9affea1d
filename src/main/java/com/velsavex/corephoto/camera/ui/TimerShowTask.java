/*
 * Runnable that makes the host's countdown label visible when it runs.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.View;

class TimerShowTask implements Runnable {

	final CameraUIHelper host;
	TimerShowTask(CameraUIHelper abstractCameraUIHelper2) {
		host = abstractCameraUIHelper2;
	}

	@Override
	public void run() {
		host.timerTv.setVisibility(View.VISIBLE);
	}
}
