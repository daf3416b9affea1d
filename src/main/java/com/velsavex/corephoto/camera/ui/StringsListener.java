/*
 * Receives the stickers chosen in the picker as strings and passes them to the GL surface's
 * addStickers; the surface must be an OverlayEditorGLSV for the cast to succeed.
 */
package com.velsavex.corephoto.camera.ui;

import android.opengl.GLSurfaceView;

import com.velsavex.corephoto.fragment.StickerSelectListener;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;

class StringsListener implements StickerSelectListener {
	final BaseEditorHelper2 editor;

	StringsListener(BaseEditorHelper2 editorHelper) {
		editor = editorHelper;
	}

	@Override
	public void onStickersSelected(String[] strings) {
		GLSurfaceView view = editor.mSurfaceView;
		OverlayEditorGLSV surfaceView = (OverlayEditorGLSV) view;
		surfaceView.addStickers(strings);
	}
}
