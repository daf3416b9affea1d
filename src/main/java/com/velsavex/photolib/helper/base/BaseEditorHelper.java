/*
 * Editor helper built on BaseEditorHelper2 that holds the static launchers reused by editor-side
 * helpers. Settings is tagged type 1 with a given mode, and PhotoPreviewActivity is started for a
 * result with the output path. Its own overrides use these, with settings in mode 11.
 */
package com.velsavex.photolib.helper.base;

import android.app.Activity;
import android.content.Intent;

import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.photolib.EditorAndCameraSettingsActivity;
import com.velsavex.photolib.PhotoPreviewActivity;
import com.velsavex.photolib.base.BaseEditorActivity;

public class BaseEditorHelper extends BaseEditorHelper2 {


	public BaseEditorHelper(BaseEditorActivity activity) {
		super(activity);
	}

	@Override
	protected void goGallery() {
		goGallery(activity, outputPath);
	}

	/**
	 * Same as BaseCameraHelper.goSettings, except INTENT_SETTINGS_TYPE is 1 instead of 2.
	 */
	public static void goSettings(Activity activity, int mode) {
		Intent intent = new Intent(activity, EditorAndCameraSettingsActivity.class);
		intent.putExtra("INTENT_SETTINGS_MODE", mode);
		intent.putExtra("INTENT_SETTINGS_TYPE", 1);
		activity.startActivity(intent);
	}

	@Override
	protected void goSettings() {
		goSettings(activity, 11);
	}

	/**
	 * Behaves the same as BaseCameraHelper.goGallery, including request code 1, so either launcher
	 * can be used interchangeably.
	 */
	public static void goGallery(Activity activity, String outputPath) {
		Intent intent = new Intent(activity, PhotoPreviewActivity.class);
		intent.putExtra("INTENT_OUT_PATH", outputPath);
		activity.startActivityForResult(intent, 1);
	}


}
