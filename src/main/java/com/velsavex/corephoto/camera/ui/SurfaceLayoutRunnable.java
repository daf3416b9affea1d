/*
 * Resizes the GL surface to the editor's width-to-height ratio, records the horizontal margin the
 * handles need, and redraws.
 */
package com.velsavex.corephoto.camera.ui;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.util.ItemFactory;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;

class SurfaceLayoutRunnable implements Runnable {
	final BaseEditorHelper2 editor;

	SurfaceLayoutRunnable(BaseEditorHelper2 editorHelper) {
		editor = editorHelper;
	}

	@Override
	public void run() {
		editor.mSurfaceView.setWhRatio(editor.whRatio);
		ItemFactory.fitViewToRatio(editor.activity, editor.mSurfaceView, editor.whRatio);
		int surfaceWidth = editor.mSurfaceView.getLayoutParams().width;
		int screenWidth = CorePhotoApplication.getScreenWidth(editor.activity);
		Logger.logInfo("BaseEditorHelper", "screenWidth:" + screenWidth + " surfaceWidth:" + surfaceWidth);
		// The surface is centred horizontally, so e.g. a 1080 screen and an 810 surface give a 135
		// margin, which handle positioning adds to overlay X.
		editor.handlerMarginLeft = (screenWidth - surfaceWidth) / 2;
		((OverlayEditorGLSV) editor.mSurfaceView).setEnableOverlayRotate((1.0f == editor.whRatio));
		editor.mSurfaceView.requestRender();
	}
}
