/*
 * Routes camera-screen button ids to capture, camera switching, the effect and frame panels,
 * random settings or quitting. Lifecycle callbacks run the superclass step first and then pause or
 * resume the preview surface. A captured bitmap is saved as a timestamped JPEG, and the next step
 * is posted to the UI thread through CaptureSavedRunnable.
 */
package com.velsavex.corephoto.camera.ui;

import android.graphics.Bitmap;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.util.AppUtils;

import java.io.File;
import java.io.IOException;

public class BaseCameraHelper2 extends CameraUIHelper {

    public BaseCameraHelper2(BaseCameraActivity activity) {
        super(activity);
    }

    @Override
    public void onBtnClick(int btnId) {
        if (btnId == ResourceIds.camera_capture_ib) {
            startTakePicture();
        } else if (btnId == ResourceIds.camera_switch_btn) {
            switchCamera();
        } else if (btnId == ResourceIds.camera_effect_btn) {
            // Pressing the effect or frame button while that panel is already the current
            // operation only closes the modal. Otherwise the modal is closed with a listener bound
            // to this helper.
            if (curOpType == OP_TYPE_EFFECT) {
                dismissViewModal();
            } else {
                dismissViewModal(new EffectsAnimEndListener(this));
            }
        } else if (btnId == ResourceIds.camera_frame_btn) {
            if (curOpType == OP_TYPE_FRAME) {
                dismissViewModal();
            } else {
                dismissViewModal(new FrameSelectAnimatorListener(this));
            }
        } else if (btnId == ResourceIds.camera_random_btn) {
            randomOperations();
        } else if (btnId == ResourceIds.camera_quit) {
            activity.finish();
        } else {
            // Any id not matched above falls through to the superclass.
            super.onBtnClick(btnId);
        }
    }

    @Override
    public void onSurfaceCreatedEnds() {
        super.onSurfaceCreatedEnds();
        activity.runOnUiThread(new CameraStartRunnable(this));
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        mSurfaceView.onPause();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        mSurfaceView.onResume();
    }

    @Override
    protected void populateFlashModes() {
        super.populateFlashModes();
        // Camera parameters are pushed only after the superclass has filled in the flash modes.
        updateCameraParams();
    }

    @Override
    public void onImageReady(Bitmap bitmap) {
        // A null bitmap skips saving but still reaches super.onImageReady. If saveBitmap throws,
        // the trace is printed and no runnable is posted, but outputPath keeps the new path.
        if (bitmap != null) {
            outputPath = new File(AppUtils.getInstance().getSaveDirectory(), AppUtils.getTimestampString() + ".jpg").getAbsolutePath();
            try {
                AppUtils.getInstance().saveBitmap(bitmap, outputPath);
                activity.runOnUiThread(new CaptureSavedRunnable(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onImageReady(bitmap);
    }
}
