/*
 * Pattern background editor that adds a blur layer as one choice of pattern and puts a blur entry
 * first in the menu. Choosing that entry switches to the blur layer and opens a slider, and
 * releasing the slider stores the value and reapplies the blur layer. Random picks choose the blur
 * layer about one time in five.
 */
package com.velsavex.corephoto.editor.part.bg;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.background.PatternBackgroundHelper;
import com.velsavex.corephoto.blend.blur.BlurItem;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;

public class ImageBackgroundHelper extends PatternBackgroundHelper {
	/**
	 * Blur layer created in init with an empty texture path; setText replaces that path.
	 */
	private BlurItem textLayer;

	public ImageBackgroundHelper(EditorActivity activity_, BaseEditorHelper2 parentHelper_,
					  OverlayEditorGLSV glSurfaceView_) {
		super(activity_, parentHelper_, glSurfaceView_);
	}

	@Override
	protected void init() {
		super.init();
		textLayer = new BlurItem("");
		curPattern = textLayer;
		// The blur layer starts as the current pattern with white as its color.
		color = 0xFF_FF_FF_FF;
	}

	public void setText(String text) {
		textLayer.setTexturePath(text);
	}

	@Override
	protected void ensureOperations() {
		super.ensureOperations();
		// A null list means the parent built no menu, so there is nothing to add to.
		if (operations == null) {
			return;
		}
		NamedIndexedItem moveMenuItem = new NamedIndexedItem(null,
				"thumbs/menus/menu_bg_blur.png", 601);
		// Inserted at index 0, so the blur entry is always the first menu item.
		operations.add(0, moveMenuItem);
	}

	@Override
	public void randomizePattern() {
		// Math.random() is below 0.2 for about 20% of calls; the rest use the parent's random
		// pattern.
		if (Math.random() < 0.2) {
			curPattern = textLayer;
			color = 0xFF_FF_FF_FF;
			applyPattern();
		} else {
			super.randomizePattern();
		}
	}

	@Override
	public void onMenuClick(int position) {
		dismiss();
		// Out-of-range positions are ignored, after the menu has already been dismissed.
		if (position < operations.size()) {
			IndexedItem item = (IndexedItem) operations.get(position);
			final int type = item.getId();
			switch (type) {
				case 601:
					// switch back to the blur layer before showing the slider
					if (curPattern != textLayer) {
						curPattern = textLayer;
						applyPattern();
					}
					dismissModal(new BlurAnimListener(this));
					break;
				default:
					super.onMenuClick(position);
			}
		}
	}

	@Override
	public void onProgressChangedDone(float value) {
		// Releasing the slider stores the value and switches back to the blur layer, even if
		// another pattern was picked meanwhile.
		model.setSplitV(value);
		curPattern = textLayer;
		applyPattern();
	}
}
