/*
 * Editor screen variant that shows the add action, hides the random action, and drives a
 * background helper that serves as both a blur helper and a pattern helper. Once the surface is
 * ready it picks a random blur background and applies it as a pattern.
 */
package com.velsavex.corephoto.collage;

import android.view.View;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.background.PatternBackgroundHelper;
import com.velsavex.corephoto.collage.part.BlurBgPartHelper;
import com.velsavex.corephoto.collage.part.PartHelper;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.render.view.BaseOverlayGLView;

public class BgCameraUi extends BaseEditorHelper2 {
	protected static final String OP_VALUE_BG = "11";
	protected static final String OP_VALUE_LAYOUT = "10";

	protected PartHelper partPhotoHelper;

	public BgCameraUi(EditorActivity activity) {
		super(activity);
	}
	/**
	 * partBgHelper is cast to both BlurBgPartHelper and PatternBackgroundHelper, so it must be
	 * both or a ClassCastException follows; the blur path is set before the pattern is applied.
	 */
	public void updateCurPhotoBackground(String bgPath) {
		((BlurBgPartHelper) partBgHelper).setBlurBgPath(bgPath);
		((PatternBackgroundHelper) partBgHelper).applyPattern();
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		toolbarView.findViewById(ResourceIds.action_add).setVisibility(View.VISIBLE);
		toolbarView.findViewById(ResourceIds.action_random).setVisibility(View.GONE);
	}


	/**
	 * mSurfaceView must be a BaseOverlayGLView; the paths are passed to it as tags.
	 */
	public void fillEmptyOverlays(String[] paths) {
		((BaseOverlayGLView) mSurfaceView).setTags(paths);
	}


	@Override
	public void onSurfaceCreatedEnds() {
		// The parent's handling runs first, then a random blur background is picked and applied.
		super.onSurfaceCreatedEnds();
		((BlurBgPartHelper) partBgHelper).pickRandomBlurBackground();
        ((PatternBackgroundHelper) partBgHelper).applyPattern();
	}
}
