/*
 * Reacts to the splash screen's camera-permission dialog, where the button code in arg1 decides
 * between asking for the camera permission and closing the splash activity.
 */
package com.velsavex.corephoto;

import android.Manifest;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;

class PermissionDialogHandler extends Handler {
    final SplashActivity activity;

    PermissionDialogHandler(SplashActivity splashScreenActivity) {
        activity = splashScreenActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other arg1 value is ignored, leaving the splash open.
        switch (msg.arg1) {
            case Dialog.BUTTON_POSITIVE:
                // Request code 101 must match SplashActivity's MY_PERMISSIONS_REQUEST_CAMERA so
                // its onRequestPermissionsResult handles the answer.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 101);
                break;
            case Dialog.BUTTON_NEGATIVE:
                activity.finish();
                break;
        }
    }
}
