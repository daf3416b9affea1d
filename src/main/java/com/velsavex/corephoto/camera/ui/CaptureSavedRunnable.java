/*
 * Runs after a capture is saved. If the activity was started for ACTION_IMAGE_CAPTURE, it returns
 * owner.outputPath under INTENT_OUT_PATH with RESULT_OK and finishes. Otherwise it opens the
 * gallery unless PREF_SHOW_AFTER_CAPTURE is stored as false.
 */
package com.velsavex.corephoto.camera.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.velsavex.corephoto.util.PreferenceHelper;

class CaptureSavedRunnable implements Runnable {
    final BaseCameraHelper2 owner;

    CaptureSavedRunnable(BaseCameraHelper2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(owner.activity.getIntent().getAction())) {
            Intent data = new Intent();
            data.putExtra("INTENT_OUT_PATH", owner.outputPath);
            owner.activity.setResult(Activity.RESULT_OK, data);
            owner.activity.finish();
        } else if (PreferenceHelper.peekInstance().getBoolean("PREF_SHOW_AFTER_CAPTURE", true)) {
            owner.goGallery();
        }
    }
}
