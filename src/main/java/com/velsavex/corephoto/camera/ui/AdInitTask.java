/*
 * Runnable that marks the host's ads as set up, then asks its activity to initialise ads.
 */
package com.velsavex.corephoto.camera.ui;

class AdInitTask implements Runnable {
	final CameraBaseUi host;
	AdInitTask(CameraBaseUi cameraBaseUi) {
		host = cameraBaseUi;
	}

	@Override
	public void run() {
		// The flag is set first, so a later onSurfaceCreatedEnds does not post ad setup again.
		host.isAdInit = true;
		host.activity.initAd();
	}
}
