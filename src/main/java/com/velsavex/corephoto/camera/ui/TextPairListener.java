/*
 * Receives a font name and text from the text editor callback and passes both to the GL surface's
 * addTextOverlay; the surface must be an OverlayEditorGLSV or the cast throws.
 */
package com.velsavex.corephoto.camera.ui;

import android.opengl.GLSurfaceView;

import com.velsavex.corephoto.fragment.TextSaveCallback;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;

class TextPairListener implements TextSaveCallback {
	final BaseEditorHelper2 editor;

	TextPairListener(BaseEditorHelper2 editorHelper) {
		editor = editorHelper;
	}

	@Override
	public void onTextSaved(String fontName, String text) {
		GLSurfaceView view = editor.mSurfaceView;
		OverlayEditorGLSV surfaceView = (OverlayEditorGLSV) view;
		surfaceView.addTextOverlay(fontName, text);
	}
}
