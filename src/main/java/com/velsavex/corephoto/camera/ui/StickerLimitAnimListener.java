/*
 * After an animation ends, opens the sticker picker with a cap on how many more stickers may be
 * added, or shows a toast once the limit of ten is reached.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;

class StickerLimitAnimListener extends AnimatorListenerAdapter {
	final BaseEditorHelper2 editor;

	StickerLimitAnimListener(BaseEditorHelper2 editorHelper) {
		editor = editorHelper;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		int maxSticker = 10;
		GLSurfaceView surfaceView = editor.mSurfaceView;
		OverlayEditorGLSV overlayEditorGLSV = (OverlayEditorGLSV) surfaceView;
		int stickerCount = overlayEditorGLSV.getStickerCount();
		// E.g. with 7 stickers placed remain is 3; at 10 or more it is zero or negative and the
		// picker is not opened.
		final int remain = maxSticker - stickerCount;
		if (remain > 0) {
			Bundle bundle = editor.stickerFrag.getArguments();
			// A missing argument bundle is created and attached so the cap can always be written.
			if (bundle == null) {
				bundle = new Bundle();
				editor.stickerFrag.setArguments(bundle);
			}
			bundle.putInt("MAX_STICKER_COUNT", remain);
			FragmentTransaction ft = editor.activity.getSupportFragmentManager().beginTransaction();
			ft.replace(ResourceIds.full_fl, editor.stickerFrag);
			// The back stack entry lets the back key close the picker and restore the previous
			// content.
			ft.addToBackStack(null);
			ft.commit();
		} else {
			AppUtils.showToast(editor.activity, editor.activity.getString(ResourceIds2.str_max_sticker, maxSticker));
		}
	}
}
