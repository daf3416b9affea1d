/*
 * Configures an editor that applies a single effect through an image list renderer, with overlay
 * rotation turned off. Its toolbar shows reset and hides settings and random. The effect starts at
 * entry 0, and reset and random both end with updateOperations so the surface view receives the
 * current effect. The aspect ratio comes from the launching intent.
 */
package com.velsavex.corephoto.editor;

import android.view.View;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.editor.part.ResettablePartHelper;
import com.velsavex.corephoto.render.ImageListRenderer;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;

import java.util.ArrayList;

public class EffectOnlyEditor extends BaseEditorHelper2 {

	public EffectOnlyEditor(EditorActivity c) {
		super(c);
	}

	@Override
	protected void createSurfaceView() {
		mSurfaceView = new ImageListRenderer(activity, this);
		((OverlayEditorGLSV) mSurfaceView).setEnableOverlayRotate(false);
	}

	@Override
	protected void initHelper() {
		super.initHelper();
		curEffect = (EffectItem) effects.get(0);
		// Uses the intent's ratio when present, otherwise 16:9, about 1.778.
		whRatio = activity.getIntent().getFloatExtra("INTENT_EDITOR_RATIO", 16.f / 9f);
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		// Selects effect 0 again once the toolbar exists, so the screen opens on the first effect.
		curEffect = (EffectItem) effects.get(0);
		toolbarView.findViewById(ResourceIds.action_settings).setVisibility(View.GONE);
		toolbarView.findViewById(ResourceIds.action_random).setVisibility(View.GONE);
		toolbarView.findViewById(ResourceIds.action_reset).setVisibility(View.VISIBLE);
	}

	@Override
	protected void loadMenus() {
		if (menus == null) {

			menus = new ArrayList<IndexedItem>();
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_effect),
					"thumbs/menus/menu_effect.png", 1));
			// Runs after the list is created and the effect entry is added, so any entries the
			// base class appends fall between that entry and the two below.
			super.loadMenus();

			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_more_edit),
					"thumbs/menus/menu_more_edit.png", 13));

			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random),
					"thumbs/menus/menu_random.png", 11));

		}
	}

	@Override
	public void onSurfaceCreated() {
		super.onSurfaceCreated();
		((OverlayEditorGLSV) mSurfaceView).applyOperation(null, 0xFFFFFF);
		updateOperations();
	}

	@Override
	public void randomOperations() {
		randomEffect();
		updateOperations();
	}

	@Override
	protected void resetEdit() {
		((ResettablePartHelper) partEditorHelper).reset();
		curEffect = (EffectItem) effects.get(0);
		updateOperations();
	}

	@Override
	protected void updateOperations() {
		mSurfaceView.setOperation(curEffect);
	}
}
