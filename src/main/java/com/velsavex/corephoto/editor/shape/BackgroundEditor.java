/*
 * Pattern background editor that starts with no pattern on white and adds two entries at the front
 * of its menu. Adjust (601) opens a slider that previews split values live and saves them on the
 * part surface when released. Blur (602) clears the pattern at once, with no slider. Other entries
 * go to PatternBackgroundHelper.
 */
package com.velsavex.corephoto.editor.shape;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.background.PatternBackgroundHelper;
import com.velsavex.corephoto.render.PartSurfaceView;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;

public class BackgroundEditor extends PatternBackgroundHelper {

	public BackgroundEditor(EditorActivity activity_,
							BaseEditorHelper2 parentHelper_,
							OverlayEditorGLSV glSurfaceView_) {
		super(activity_, parentHelper_, glSurfaceView_);
	}

	@Override
	protected void init() {
		super.init();
		// Null pattern with white color is the starting background; the 602 entry restores it.
		curPattern = null;
		color = 0xFF_FF_FF_FF;
	}

	@Override
	protected void ensureOperations() {
		super.ensureOperations();
		if (operations == null) {
			return;
		}
		NamedIndexedItem moveMenuItem = new NamedIndexedItem(null,
				"thumbs/menus/menu_bg_adjust.png", 601);
		// Adjust goes to index 0 and blur to index 1, ahead of the parent's entries.
		operations.add(0, moveMenuItem);
		// add blur menu
		NamedIndexedItem blurMenuItem = new NamedIndexedItem(null,
				"thumbs/menus/menu_bg_blur.png", 602);
		operations.add(1, blurMenuItem);
	}

	@Override
	public void onMenuClick(int position) {
		dismiss();
		if (position < operations.size()) {
			IndexedItem item = (IndexedItem) operations.get(position);
			final int type = item.getId();
			switch (type) {
				case 601:
					dismissModal(new AdjustAnimListener(this));
					break;
				case 602:
					// here we also reset the pattern now
					curPattern = null;
					color = 0xFF_FF_FF_FF;
					// Resetting the operation type means no pattern operation stays active after
					// the reset.
					setOpType(-1);
					applyPattern();
					break;
				default:
					super.onMenuClick(position);
			}
		}
	}

	@Override
	public void onProgressChanged(float value) {
		// While dragging, only the model value changes and a redraw is requested.
		model.setSplitV(value);
		model.requestRender();
	}

	@Override
	public void onProgressChangedDone(float value) {
		final PartSurfaceView psv = (PartSurfaceView) model;
		// On release the value goes to the PartSurfaceView, so the model must be one.
		psv.setBlurSplitV(value);
	}
}
