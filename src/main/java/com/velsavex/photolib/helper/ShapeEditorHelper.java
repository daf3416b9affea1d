/*
 * Adapts PartEditorHelper for an editor activity. Through BaseEditorHelper, gallery opens
 * PhotoPreviewActivity with outputPath, and settings opens with mode 41 and type 1.
 */
package com.velsavex.photolib.helper;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.PartEditorHelper;
import com.velsavex.photolib.helper.base.BaseEditorHelper;

public class ShapeEditorHelper extends PartEditorHelper {

	public ShapeEditorHelper(EditorActivity activity) {
		super(activity);
	}

	@Override
	protected void goGallery() {
		BaseEditorHelper.goGallery(activity, outputPath);
	}

	@Override
	protected void goSettings() {
		BaseEditorHelper.goSettings(activity, 41);
	}
}
