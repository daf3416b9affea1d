/*
 * Camera helper built on BaseCameraHelper2 that holds the static launchers shared by camera-side
 * helpers. One opens the settings screen tagged type 2 with a caller-chosen mode, and the other
 * starts PhotoPreviewActivity for a result with the output path. Its own gallery and settings
 * overrides call these, with settings using mode 1.
 */
package com.velsavex.photolib.helper.base;

import android.app.Activity;
import android.content.Intent;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.camera.ui.BaseCameraHelper2;
import com.velsavex.photolib.EditorAndCameraSettingsActivity;
import com.velsavex.photolib.PhotoPreviewActivity;

public class BaseCameraHelper extends BaseCameraHelper2{

    public BaseCameraHelper(BaseCameraActivity activity) {
        super(activity);
    }

    @Override
    protected void goGallery() {
        goGallery(activity, outputPath);
    }

    @Override
    protected void goSettings() {
        goSettings(activity, 1);
    }

    @Override
    public void onSurfaceCreated() {
        super.onSurfaceCreated();
        // Runs only after the superclass has finished its surface setup.
        updateOperations();
    }

    /**
     * Static, so helpers extending other core classes can call it with their own activity. The
     * mode passes through unchanged, and the type is fixed at 2, where BaseEditorHelper uses 1.
     */
    public static void goSettings(Activity activity, int mode) {
        Intent intent = new Intent(activity, EditorAndCameraSettingsActivity.class);
        intent.putExtra("INTENT_SETTINGS_MODE", mode);
        intent.putExtra("INTENT_SETTINGS_TYPE", 2);
        activity.startActivity(intent);
    }

    /**
     * Uses request code 1, so the result comes back to the calling activity's onActivityResult.
     */
    public static void goGallery(Activity activity, String outputPath) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra("INTENT_OUT_PATH", outputPath);
        activity.startActivityForResult(intent, 1);
    }
}
