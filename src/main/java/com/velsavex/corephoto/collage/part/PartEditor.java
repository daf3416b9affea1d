/*
 * Edits one part of a collage. Tapping a part makes it current and builds a menu that fits the
 * part: transform and replace actions for a part with a photo, and color, camera or gallery
 * actions for an empty one. Choosing Swap, Gallery or Color dismisses the menu and hands the
 * follow-up to a listener that runs when the animation ends. Swap works over two taps: the
 * listener sets awaitingSwap, and the next part tapped is swapped with the last one selected. Edit
 * requests get the part's photo path, the aspect ratio of its viewport and an output file named
 * after the part's index.
 */
package com.velsavex.corephoto.collage.part;

import android.content.Intent;
import android.graphics.RectF;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.CropEditorActivity;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.effect.overlay.FreeOverlay;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.render.view.BaseOverlayGLView;

import java.io.File;

/**
 * Helper to edit 1 part
 */

public class PartEditor extends PartHelper {
	/**
	 * Set by SwapPromptListener; while true, the next part tap swaps parts instead of opening a
	 * menu.
	 */
	boolean awaitingSwap;
	/**
	 * Index of the last selected part; it is the swap source and names the edit output file.
	 */
	private int lastIndex;

	public PartEditor(CropEditorActivity activity,
					  BaseEditorHelper2 parentHelper,
					  OverlayEditorGLSV model) {
		super(activity, parentHelper, model);
	}

	@Override
	protected void configureIntent(Intent intent) {
		BaseOverlayGLView oglv = (BaseOverlayGLView) glView;
		RectF viewport = oglv.getViewPort();
		Logger.logInfo("PartHelper", "addEditParams() rectF:" + viewport);
		if (viewport != null) {
			float mw = glView.getWidth();
			float mh = glView.getHeight();
			// Aspect ratio of the part's area on screen, e.g. a 1000x800 view with a 0.5 x 0.25
			// viewport gives 500/200 = 2.5.
			float ratio = mw * viewport.width() / (mh * viewport.height());
			intent.putExtra("INTENT_EDITOR_RATIO", ratio);
		}
		String path = ((FreeOverlay) currentOverlay).getPath();
		intent.putExtra("INTENT_PATHS", new String[] {path});
		// The cache file name comes from the part index, e.g. ".3.jpg", so each part index writes
		// to its own file.
		final File file = new File(activity.getCacheDir(), "." + lastIndex + ".jpg");
		intent.putExtra("INTENT_OUT_PATH", file.getAbsolutePath());
	}

	@Override
	public void showOverlayMenu(OverlayBase oo) {
		if (oo != null && oo instanceof FreeOverlay) {
			final FreeOverlay fo = (FreeOverlay) oo;
			int index = fo.getPartIndex();
			// Second tap of a swap: exchange the two parts, redraw, and keep the menu as it is.
			if (awaitingSwap) {
				glView.swapOverlays(lastIndex, index);
				glView.requestRender();
				lastIndex = index;
				awaitingSwap = false;
			} else {
				// Selection state is reset before the menu check, so an early return still leaves
				// the new part selected with no active operation.
				currentOverlay = fo;
				opIndex = -1;
				setOpType(-1);
				lastIndex = index;
				// keep the current menu when it already fits the selected part
				if ((fo.hasSource() && menuState == 1)
						|| (!fo.hasSource() && menuState == 2 && operations.size() > 0)) {
					return;
				}
				// The list is rebuilt in place, so menu indexes always match what onMenuClick
				// looks up.
				operations.clear();
				if (((FreeOverlay) currentOverlay).hasSource()) {
					operations.add(new NamedIndexedItem(
							activity.getString(ResourceIds2.editor_collage_mirror_h),
							"thumbs/menus/flip_h.png", 207));
					operations.add(new NamedIndexedItem(
							activity.getString(ResourceIds2.editor_collage_mirror_v),
							"thumbs/menus/flip_v.png", 208));
					operations.add(new NamedIndexedItem(
							activity.getString(ResourceIds2.editor_action_rright),
							"thumbs/menus/menu_rotate_right.png", 209));

					operations.add(new NamedIndexedItem(
							activity.getString(ResourceIds2.editor_collage_edit),
							"thumbs/menus/menu_edit.png", 204));
					operations.add(new NamedIndexedItem(
							activity.getString(ResourceIds2.editor_collage_swap),
							"thumbs/menus/menu_swap.png", 201));
					operations.add(new NamedIndexedItem(
							activity.getString(ResourceIds2.editor_collage_change),
							"thumbs/menus/part_gallery.png", 203));
					// The extra operations are only offered on devices that report large memory.
					if (CorePhotoApplication.isLargeMem(activity)) {
						operations.addAll(extraOperations);
					}
					// menuState records which menu is shown (1 for photo, 2 for empty part) so the
					// early-return check can reuse it.
					menuState = 1;
				} else {
					operations.add(new NamedIndexedItem(
							activity.getString(ResourceIds2.editor_collage_bgcolor),
							"thumbs/menus/menu_color.png", 206));
					operations.add(new NamedIndexedItem(
							activity.getString(ResourceIds2.editor_collage_camera),
							"thumbs/menus/part_camera.png", 205));
					operations.add(new NamedIndexedItem(
							activity.getString(ResourceIds2.editor_collage_gallery),
							"thumbs/menus/part_gallery.png", 202));
					menuState = 2;
				}
				showMenu();
			}
		} else {
			// A null or non-part overlay clears the selection.
			currentOverlay = null;
		}
	}

	@Override
	public boolean dismissOperation() {
		// Cancelling clears a pending swap, so a dismissed swap prompt does not turn the next tap
		// into a swap.
		awaitingSwap = false;
		return super.dismissOperation();
	}

	@Override
	public void onColorChanged(int color) {
		((FreeOverlay) currentOverlay).setBorderColor(color);
		// Assumes a FreeOverlay is selected; the redraw makes the new border color visible at
		// once.
		glView.requestRender();
	}

	@Override
	public void onMenuClick(int menuIndex) {
		// Indexes past the current menu are ignored.
		if (menuIndex >= operations.size()) {
			return;
		}
		int type = ((IndexedItem) operations.get(menuIndex)).getId();
		switch (type) {
			case 201:
				// Each listener runs its action only after the dismiss animation ends.
				dismissModal(new SwapPromptListener(this));
				break;
			case 202:
			case 203:
				dismissModal(new PartGalleryListener(this));
				break;
			case 206:
				dismissModal(new ColorResultListener(this));
				break;
			// Ids 204, 205 and 207 to 209, plus any extra operations, are handled by PartHelper.
			default:
				super.onMenuClick(menuIndex);
				break;
		}
	}

}
