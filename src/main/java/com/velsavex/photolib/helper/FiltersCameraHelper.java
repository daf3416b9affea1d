/*
 * Adapts CameraFrameEditor for a camera activity, overriding only the gallery action and leaving
 * settings to the superclass.
 */
package com.velsavex.photolib.helper;

import android.content.Intent;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.editor.CameraFrameEditor;
import com.velsavex.photolib.GalleryActivity;

public class FiltersCameraHelper extends CameraFrameEditor {

	public FiltersCameraHelper(BaseCameraActivity activity) {
		super(activity);
	}

	@Override
	protected void goGallery() {
		// Opens GalleryActivity with a plain startActivity, so unlike the shared goGallery helpers
		// no result is requested.
		Intent intent = new Intent(activity, GalleryActivity.class);
		intent.putExtra("INTENT_OUT_PATH", outputPath);
		activity.startActivity(intent);
	}
}
