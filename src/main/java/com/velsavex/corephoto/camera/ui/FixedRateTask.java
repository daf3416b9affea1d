/*
 * TimerTask that forwards each tick to the host's runAtFixedRate on the timer's thread.
 */
package com.velsavex.corephoto.camera.ui;

import java.util.TimerTask;

class FixedRateTask extends TimerTask {
	final CameraUIHelper host;
	FixedRateTask(CameraUIHelper abstractCameraUIHelper2) {
		host = abstractCameraUIHelper2;
	}

	@Override
	public void run() {
		host.runAtFixedRate();
	}
}
