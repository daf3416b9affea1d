/*
 * Configures a photo editor that combines an effect with a selectable shape and a background
 * colour passed to the surface view, offering blur, shape and colour panels. initHelper builds the
 * shape list and restores the saved shape, and onSurfaceCreated restores the saved colour. Menu
 * clicks dismiss the modal with a listener that opens the shape grid, blur slider or colour picker
 * once the animation ends. Shape picks and colour changes are written to preferences so the next
 * session starts from them. updateOperations sends the current effect and shape to the surface
 * view.
 */
package com.velsavex.corephoto.editor;

import android.view.View;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.render.EffectSplitRenderer;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.shader.EffectControl;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.util.ItemFactory;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class BgColorEditor extends BaseEditorHelper2 {
	public static final String PREF_BG_COLOR = "PREF_BG_COLOR";
	public static final String PREF_SHAPE_ID = "PREF_SHAPE_ID";
	/**
	 * RGB only with no alpha byte, matching the mask applied in onColorChanged.
	 */
	public static final int DEFAULT_BG_COLOR = 0xFFFFFF;
	public static final int DEFAULT_SHAPE_ID = 0;
	private static final int OP_TYPE_SHAPE = 101;
	private static final int OP_TYPE_BLUR = 102;
	protected static final String OP_VALUE_BLUR = "10";
	EffectItem curShape;
	/**
	 * Raw list of EffectItem built in initHelper; positions in this list are the values stored
	 * under PREF_SHAPE_ID.
	 */
	List shapes;

	public BgColorEditor(EditorActivity c) {
		super(c);
	}

	@Override
	protected void createSurfaceView() {
		mSurfaceView = new EffectSplitRenderer(activity, this);
	}

	@Override
	protected void initHelper() {

		super.initHelper();
		// Starts at 1, so the first effect's enabled state is left as it is; index 1 then becomes
		// the default curEffect below.
		for (int i = 1; i < effects.size(); i++)
			((EffectControl) effects.get(i)).setEnabled(true);

		// The lists are concatenated in the order basic, hearts, flowers, so a stored shape index
		// points into this combined list; reordering these calls changes which shape a saved index
		// selects.
		shapes = ItemFactory.createSequence("basic/", 27, 7, true);
		shapes.addAll(ItemFactory.createSequence("hearts/", 24, 7, true));
		shapes.addAll(ItemFactory.createSequence("flowers/", 21, 7, true));

		curEffect = (EffectItem) effects.get(1);
		int shapeId = PreferenceHelper.peekInstance().getInt(PREF_SHAPE_ID, DEFAULT_SHAPE_ID);
		// An out-of-range stored index, such as -1 or one at or past shapes.size(), falls back to
		// shape 0 instead of throwing in get.
		if (shapeId < 0 || shapeId >= shapes.size())
			shapeId = DEFAULT_SHAPE_ID;
		curShape = (EffectItem) shapes.get(shapeId);
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();

		toolbarView.findViewById(ResourceIds.action_random).setVisibility(View.GONE);
	}

	@Override
	protected void loadMenus() {
		if (menus == null) {
			menus = new ArrayList<IndexedItem>();

			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_effect),
					"thumbs/menus/menu_effect.png", 1));

			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_blur), "thumbs/menus/menu_adjust.png",
					OP_TYPE_BLUR));

			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_shape_name),
					"thumbs/menus/menu_shape.png", OP_TYPE_SHAPE));

			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_sticker),
					"thumbs/menus/menu_sticker.png", 10));

			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_more_edit),
					"thumbs/menus/menu_more_edit.png", 13));

			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random),
					"thumbs/menus/menu_random.png", 11));

			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_text),
					"thumbs/menus/menu_text.png", 5));

		}
	}

	@Override
	public void onActivityResume() {
		super.onActivityResume();
		// Reloaded on each resume, so randomOperations uses the set as it stands when the editor
		// returns to the foreground.
		randomOpsSet = SettingsActivity.getRandomOpsValueSet(61, activity);
	}

	@Override
	public void onColorChanged(int color) {
		// Drops the alpha byte before storing and applying: 0x80FF0000 becomes 0xFF0000.
		color &= 0xFFFFFF;
		PreferenceHelper.peekInstance().putInt(PREF_BG_COLOR, color);
		((OverlayEditorGLSV) mSurfaceView).applyOperation(null, color);
		mSurfaceView.requestRender();
	}

	@Override
	public void onMenuClick(int position) {
		IndexedItem curMenu = (IndexedItem) menus.get(position);

		int menuId = curMenu.getId();

		// Shape, blur and colour (id 6) panels open from listener callbacks that run after the
		// modal's dismiss animation; other ids go to the base class.
		switch (menuId) {
		case OP_TYPE_SHAPE:
			dismissViewModal(new BgShapeListener(this));
			break;
		case OP_TYPE_BLUR:
			dismissViewModal(new BgBlurListener(this));
			break;

		case 6:
			dismissViewModal(new BgColorListener(this));

			break;

		default:
			super.onMenuClick(position);
			break;
		}
	}

	@Override
	public void onOperationClick(int position) {

		// A blur pick needs no state here. A shape pick becomes curShape and its position is
		// saved. This happens before the base class handles the click, so the base sees the new
		// shape.
		switch (curOpType) {
		case OP_TYPE_BLUR:
			break;
		case OP_TYPE_SHAPE:
			curShape = (EffectItem) shapes.get(position);
			PreferenceHelper.peekInstance().putInt(PREF_SHAPE_ID, position);
			break;
		}

		super.onOperationClick(position);
	}

	@Override
	public void onProgressChanged(float value) {
	}

	/**
	 * Split value is applied only when the slider is released; onProgressChanged ignores
	 * intermediate values.
	 */
	@Override
	public void onProgressChangedDone(float value) {

		mSurfaceView.setSplitV(value);

	}

	@Override
	public void onSurfaceCreated() {
		super.onSurfaceCreated();

		// Reads the saved colour, defaulting to 0xFFFFFF, and applies it before updateOperations
		// pushes the effect and shape.
		final int bgColor = PreferenceHelper.peekInstance().getInt(PREF_BG_COLOR, DEFAULT_BG_COLOR);
		((OverlayEditorGLSV) mSurfaceView).applyOperation(null, bgColor);
		updateOperations();
	}

	@Override
	public void randomOperations() {
		// Only an entry equal to "10" randomizes the shape; the null check skips this when no set
		// is loaded.
		if (randomOpsSet != null) {
			for (String op : randomOpsSet) {
				if ("10".equals(op)) {
					curShape = (EffectItem) getRandomOperation(shapes);
				}
			}
		}
		super.randomOperations();
	}

	@Override
	protected void updateOperations() {
		// Callers change curEffect or curShape first and then call this, so the renderer receives
		// both together.
		mSurfaceView.setOperation(curEffect, curShape);
	}
}
