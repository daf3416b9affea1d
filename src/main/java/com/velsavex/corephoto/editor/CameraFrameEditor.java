/*
 * Sets up a camera screen that renders through CameraGLView with only an effect applied. The frame
 * is pinned to the first entry, and the settings, self-timer and frame buttons are hidden.
 */
package com.velsavex.corephoto.editor;

import android.view.View;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.camera.gl.CameraGLView;
import com.velsavex.corephoto.camera.ui.BaseCameraHelper2;
import com.velsavex.corephoto.blend.EffectItem;

public class CameraFrameEditor extends BaseCameraHelper2 {

	public CameraFrameEditor(BaseCameraActivity c) {
		super(c);
	}

	@Override
	protected void createSurfaceView() {
		mSurfaceView = new CameraGLView(activity, this);
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		// frames must hold at least one item when the toolbar is built, or get(0) throws.
		curFrame = (EffectItem) frames.get(0);
		toolbarView.findViewById(ResourceIds.camera_settings_btn).setVisibility(View.GONE);
		toolbarView.findViewById(ResourceIds.self_timer_btn).setVisibility(View.GONE);
		activity.findViewById(ResourceIds.camera_frame_btn).setVisibility(View.INVISIBLE);
	}

	@Override
	public void randomOperations() {
		// Only the effect is randomized; updateOperations then sends it to the view.
		super.randomEffect();
		updateOperations();
	}

	@Override
	protected void updateOperations() {
		mSurfaceView.setOperation(curEffect);
	}

}
