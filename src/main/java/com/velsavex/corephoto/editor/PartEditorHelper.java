/*
 * Sets up a shape-and-background photo editor on top of BaseEditorHelper2, with a PartSurfaceView
 * for rendering, a ShapeEditor for shapes and a BackgroundEditor for the background. Menu taps on
 * the shape entry open the shape editor's overlay menu here, and every other entry goes to the
 * base class. Once the surface is ready, the current shape and background pattern are applied
 * before the base class finishes its own setup. Random runs read a settings value set on each
 * resume and randomize the shape and/or pattern before the base random step.
 */
package com.velsavex.corephoto.editor;

import android.view.View;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.background.PatternBackgroundHelper;
import com.velsavex.corephoto.editor.shape.BackgroundEditor;
import com.velsavex.corephoto.editor.shape.ShapeEditor;
import com.velsavex.corephoto.render.PartSurfaceView;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.overlay.OverlayBase;

import java.util.ArrayList;

public class PartEditorHelper extends BaseEditorHelper2 {

	public PartEditorHelper(EditorActivity activity) {
		super(activity);
	}

	@Override
	protected void createPartBgHelper() {
		// The cast hands the editor whatever mSurfaceView holds at this point, as an
		// OverlayEditorGLSV.
		partBgHelper = new BackgroundEditor((EditorActivity) activity, this, (OverlayEditorGLSV) mSurfaceView);
	}

	@Override
	protected void createSurfaceView() {
		mSurfaceView = new PartSurfaceView(activity, this);
	}

	@Override
	protected void initHelper() {
		super.initHelper();
		// Starts on the effect at index 4 of the base effect list, so that list needs at least
		// five entries once super.initHelper() returns.
		curEffect = (EffectItem) effects.get(4);
		partShapeHelper = new ShapeEditor((EditorActivity) activity, this, (OverlayEditorGLSV) mSurfaceView);
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		// Hides the base random action and shows the change action in this editor's toolbar.
		toolbarView.findViewById(ResourceIds.action_random).setVisibility(View.GONE);
		toolbarView.findViewById(ResourceIds.action_change).setVisibility(View.VISIBLE);
	}

	@Override
	protected void loadMenus() {

		// Menus are built only on the first call, so later calls keep the same list and entry
		// order.
		if (menus == null) {
			menus = new ArrayList();
			// Each entry carries an operation id that onMenuClick switches on: OP_TYPE_SHAPES is
			// handled in this class, and the rest are resolved by the base class.
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_shape_name), "thumbs/menus/menu_shape.png", OP_TYPE_SHAPES));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_bg), "thumbs/menus/menu_bg.png", 8));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_effect), "thumbs/menus/menu_effect.png", 1));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_sticker), "thumbs/menus/menu_sticker.png", 10));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_more_edit), "thumbs/menus/menu_more_edit.png", 13));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random), "thumbs/menus/menu_random.png", 11));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_text), "thumbs/menus/menu_text.png", 5));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_crop), "thumbs/menus/menu_crop.png", 12));
		}
	}

	@Override
	public void onActivityResume() {
		super.onActivityResume();
		// Re-read on each resume so that changes made in settings apply to the next
		// randomOperations call.
		randomOpsSet = SettingsActivity.getRandomOpsValueSet(41, activity);
	}

	@Override
	public void onMenuClick(int idx) {
		dismissViewModal();
		// An index past the end of the menu list only dismisses the open modal and does nothing
		// else.
		if (idx < menus.size()) {
			IndexedItem item = (IndexedItem) menus.get(idx);
			final int op = item.getId();
			switch (op) {
			case OP_TYPE_SHAPES:
				curPartHelper = partShapeHelper;
				// Makes the shape editor the current part helper before opening its menu with no
				// overlay passed.
				curPartHelper.showOverlayMenu((OverlayBase) null);
				break;
			default:
				super.onMenuClick(idx);
				break;
			}
		}
	}

	@Override
	public void onSurfaceCreated() {
		super.onSurfaceCreated();
		updateOperations();
	}

	@Override
	public void onSurfaceCreatedEnds() {
		// The shape and the pattern are applied before the base call; the cast requires
		// partBgHelper to be a PatternBackgroundHelper, or it throws ClassCastException.
		partShapeHelper.applyShape();
		((PatternBackgroundHelper) partBgHelper).applyPattern();
		super.onSurfaceCreatedEnds();
	}

	/**
	 * Values compared against the strings in randomOpsSet: "10" randomizes the shape and "11"
	 * randomizes the background pattern.
	 */
	private static final String OP_VALUE_SHAPE = "10";
	private static final String OP_VALUE_BG = "11";

	@Override
	public void randomOperations() {
		if (randomOpsSet != null) {
			for (Object obj : randomOpsSet) {
				String ops = (String) obj;
				if (OP_VALUE_SHAPE.equals(ops)) {
					partShapeHelper.randomizeShape();
				} else if (OP_VALUE_BG.equals(ops)) {
					((PatternBackgroundHelper) partBgHelper).randomizePattern();
				}
			}
		}
		// Runs after the shape and pattern steps, so the base random step always runs, even when
		// randomOpsSet is null.
		super.randomOperations();
	}

	protected ShapeEditor partShapeHelper;

	private static final int OP_TYPE_SHAPES = 101;

	@Override
	protected void updateOperations() {
		// Only the current effect is pushed to the surface; the shape and background are applied
		// through their own helpers.
		mSurfaceView.setOperation(curEffect);
	}
}
