/*
 * Configures a filter editor that renders through TextureListRenderer and offers effect, sticker,
 * text and more-edit menus. initHelper reads the first input image's size to derive the aspect
 * ratio. onSurfaceCreated applies the value 0xFFFFFF and pushes the effect. Reset clears the part
 * editor's edits and returns to effect 0.
 */
package com.velsavex.corephoto.editor;

import android.graphics.BitmapFactory;
import android.view.View;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.editor.part.ResettablePartHelper;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.render.TextureListRenderer;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;

import java.util.ArrayList;

public class FiltersEditor extends BaseEditorHelper2 {

	public FiltersEditor(EditorActivity c) {
		super(c);
	}

	@Override
	protected void createSurfaceView() {
		mSurfaceView = new TextureListRenderer(activity, this);
	}

	@Override
	protected void initHelper() {
		super.initHelper();
		curEffect = (EffectItem) effects.get(0);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes only the header, so no pixel memory is allocated; outWidth and outHeight receive
		// the image size. This needs inputPaths to hold at least one path.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(inputPaths.get(0), options);

		// The intent's ratio wins when present; otherwise width over height is used, e.g.
		// 4000x3000 gives 1.333. The fallback is computed even when the extra exists.
		whRatio = activity.getIntent().getFloatExtra("INTENT_EDITOR_RATIO",
				1.f * options.outWidth / options.outHeight);

		Logger.logInfo("BaseEditorHelper", "FiltersEditorHelper() wHRatio:" + whRatio);
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		// Hides change, settings and random and shows reset, so the toolbar offers reset instead
		// of randomizing.
		toolbarView.findViewById(ResourceIds.action_change).setVisibility(View.GONE);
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

			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_sticker),
					"thumbs/menus/menu_sticker.png", 10));

			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_text),
					"thumbs/menus/menu_text.png", 5));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_more_edit),
					"thumbs/menus/menu_more_edit.png", 13));
		}
	}

	@Override
	public void onSurfaceCreated() {
		super.onSurfaceCreated();
		((OverlayEditorGLSV) mSurfaceView).applyOperation(null, 0xFFFFFF);
		updateOperations();
	}

	@Override
	protected void resetEdit() {
		((ResettablePartHelper) partEditorHelper).reset();
		curEffect = (EffectItem) effects.get(0);
		updateOperations();
	}

}
