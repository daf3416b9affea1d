/*
 * After the dismiss animation, shows the ratio upper list (type 3) with curReso highlighted;
 * indexOf gives -1 if curReso is not in resos.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ResoAnimListener extends AnimatorListenerAdapter{
	final CameraUIHelper host;
	ResoAnimListener(CameraUIHelper abstractCameraUIHelper) {
		host = abstractCameraUIHelper;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		host.curOps = host.resos;
		host.curOpIndex = host.curOps.indexOf(host.curReso);
		host.showOperationUpperList(3);
	}
}
