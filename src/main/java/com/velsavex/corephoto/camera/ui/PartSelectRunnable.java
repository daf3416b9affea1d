/*
 * Reacts to an overlay being selected by choosing which part presenter's menu is shown and whether
 * the move handles are visible.
 */
package com.velsavex.corephoto.camera.ui;

import com.velsavex.corephoto.camera.menu.OverlayAdjustHelper;
import com.velsavex.corephoto.camera.menu.OverlayEditHelper;
import com.velsavex.corephoto.collage.menu.ColorOpacityMenuHelper;
import com.velsavex.corephoto.collage.part.PartHelper;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.overlay.OverlayBase;

class PartSelectRunnable implements Runnable {
	final BaseEditorHelper2 editor;
	final OverlayBase helper;

	PartSelectRunnable(BaseEditorHelper2 editorHelper, OverlayBase h) {
		editor = editorHelper;
		helper = h;
	}

	@Override
	public void run() {
		// Cleared before the lookup so the handles stay hidden unless findNewPartHelper sets it
		// again.
		editor.enableHandle = false;
		EditorPresenter newHelper = editor.findNewPartHelper(helper);
		if (editor.enableHandle) {
			editor.moveHandlers(helper);
		} else {// hide handlers
			editor.rotateHandler.setX(-3000);
			editor.removeHandler.setX(-3000);
		}
		Logger.logInfo("BaseEditorHelper", "curHelper:" + editor.curPartHelper + " newHelper:" + newHelper);
		if (newHelper != null) {
			// Same presenter hit again: edit, adjust and colour-opacity menus just retarget to the
			// new overlay, and any other non-PartHelper presenter is closed.
			if ((editor.curPartHelper == newHelper) && !(editor.curPartHelper instanceof PartHelper)) {
				if (editor.curPartHelper instanceof OverlayEditHelper || editor.curPartHelper instanceof OverlayAdjustHelper || editor.curPartHelper instanceof ColorOpacityMenuHelper) {
					editor.curPartHelper.setCurrentOperation(helper);
				} else {
					newHelper.dismiss();
					editor.curOpType = BaseUiHelper.OP_TYPE_EMPTY;
				}
			} else {
				// Reached for a different presenter or a repeated PartHelper; the old presenter's
				// operation is closed before the new one shows its menu for this overlay.
				newHelper.dismiss();
				editor.curOpType = BaseUiHelper.OP_TYPE_EMPTY;
				if (editor.curPartHelper != null && editor.curPartHelper != newHelper) {
					editor.curPartHelper.dismissOperation();
				}
				editor.curPartHelper = newHelper;
				editor.curPartHelper.showOverlayMenu(helper);
			}
		} else {
			// No presenter owns the overlay: close any open operation and return to the main menu,
			// or else close the modal view.
			if (editor.curPartHelper != null) {
				editor.curPartHelper.dismissOperation();
				editor.curPartHelper = null;
				editor.curOpType = BaseUiHelper.OP_TYPE_EMPTY;
				editor.showMenu();
			} else {
				editor.curOpType = BaseUiHelper.OP_TYPE_EMPTY;
				editor.dismissViewModal();
			}
		}

	}
}
