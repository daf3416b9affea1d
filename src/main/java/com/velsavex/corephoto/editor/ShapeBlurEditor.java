/*
 * Runs a camera preview through CameraPreviewRenderer that combines an effect with a selectable
 * shape. It builds the same basic, hearts and flowers shape list as BgColorEditor and saves under
 * the same key string. initHelper restores the saved shape. The r1 camera button opens the shape
 * grid through ShapeMenuListener once the modal closes, and choosing a shape saves its index.
 * updateOperations hands the effect and shape to the renderer.
 */
package com.velsavex.corephoto.editor;

import android.view.View;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.camera.ui.BaseCameraHelper2;
import com.velsavex.corephoto.render.CameraPreviewRenderer;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.shader.EffectControl;
import com.velsavex.corephoto.util.ItemFactory;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.util.List;

public class ShapeBlurEditor extends BaseCameraHelper2 {

	public static final String PREF_SHAPE_ID = "PREF_SHAPE_ID";
	public static final String PREF_BLUR_LEVEL = "PREF_BLUR_LEVEL";
	public static final int DEFAULT_SHAPE_ID = 0;


	protected static final String OP_VALUE_BLUR = "10";

	private final static int OP_TYPE_BLUR = 102;
	private final static int OP_TYPE_SHAPE = 101;
	EffectItem curShape;


	List shapes;

	public ShapeBlurEditor(BaseCameraActivity c) {
		super(c);
	}

	@Override
	protected void createSurfaceView() {
		mSurfaceView = new CameraPreviewRenderer(activity, this);
	}

	@Override
	protected void initHelper() {

		super.initHelper();
		// Starts at 1, leaving the first effect untouched; index 1 then becomes the default
		// curEffect.
		for (int i = 1; i < effects.size(); i++)
			((EffectControl) effects.get(i)).setEnabled(true);

		// The concatenation order fixes which shape each saved index means, so it must stay in
		// step with how positions are stored.
		shapes = ItemFactory.createSequence("basic/", 27, 7, true);
		shapes.addAll(ItemFactory.createSequence("hearts/", 24, 7, true));
		shapes.addAll(ItemFactory.createSequence("flowers/", 21, 7, true));
		curEffect = (EffectItem) effects.get(1);
		int shapeId = PreferenceHelper.peekInstance().getInt(PREF_SHAPE_ID, DEFAULT_SHAPE_ID);
		// A negative index, or one at or past the list size, falls back to shape 0 so get cannot
		// throw.
		if (shapeId < 0 || shapeId >= shapes.size())
			shapeId = DEFAULT_SHAPE_ID;
		curShape = (EffectItem) shapes.get(shapeId);

	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		toolbarView.findViewById(ResourceIds.self_timer_btn).setVisibility(View.GONE);
		toolbarView.findViewById(ResourceIds.camera_resolution_btn).setVisibility(View.GONE);
		activity.findViewById(ResourceIds.camera_frame_btn).setVisibility(View.INVISIBLE);
	}

	@Override
	public void onActivityResume() {
		super.onActivityResume();
		// Reloaded on every resume, so randomOperations uses the set current at that point.
		randomOpsSet = SettingsActivity.getRandomOpsValueSet(6, activity);
	}



	@Override
	public void onBtnClick(int id) {
		// The r1 button opens the shape grid only after the modal's dismiss animation; every other
		// id goes to the base class.
		if (id == ResourceIds.camera_r1_btn) {

			dismissViewModal(new ShapeMenuListener(this));
		} else
			super.onBtnClick(id);

	}

	@Override
	public void onOperationClick(int position) {
		// Dismisses the modal at once on a shape pick. The position matches shapes because
		// ShapeMenuListener made that list curOps.
		if (curOpType == OP_TYPE_SHAPE) {
			dismissViewModal();
			PreferenceHelper.peekInstance().putInt(PREF_SHAPE_ID, position);
			curShape = (EffectItem) shapes.get(position);
		}

		super.onOperationClick(position);
	}

	@Override
	public void onSurfaceCreated() {
		super.onSurfaceCreated();
		updateOperations();
	}

	@Override
	public void randomOperations() {
		if (randomOpsSet != null) {
			for (String op : randomOpsSet) {
				// Only an entry equal to "10" randomizes the shape, and the rest is left to the
				// base class.
				if ("10".equals(op)) {
					curShape = (EffectItem) getRandomOperation(shapes);
				}
			}
		}
		super.randomOperations();
	}

	@Override
	public void updateOperations() {
		// Public here, unlike in the editor classes, and sends the effect and shape together.
		mSurfaceView.setOperation(curEffect, curShape);
	}
}
