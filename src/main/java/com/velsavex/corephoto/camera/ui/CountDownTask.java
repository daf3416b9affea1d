/*
 * One countdown step: while countDown is positive it shows the number, decrements it and fades the
 * label out over 900 ms; at zero it cancels the timer, hides the label and takes the picture.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.View;

class CountDownTask implements Runnable {

	final CameraUIHelper host;
	CountDownTask(CameraUIHelper abstractCameraUIHelper2) {
		host = abstractCameraUIHelper2;
	}

	@Override
	public void run() {
		// Starting from 3, runs show 3, 2 and 1, and the fourth run takes the shot.
		if (host.countDown > 0) {
			host.timerTv.setText("" + host.countDown);
			host.countDown--;
			host.timerTv.setAlpha(1f);
			host.timerTv.animate().setDuration(900).alpha(0f);
		} else {
			host.countDownTimer.cancel();
			host.timerTv.setVisibility(View.INVISIBLE);
			// take picture
			host.takePicture();
		}
	}
}
