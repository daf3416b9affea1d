/*
 * Adapts FiltersEditor for an editor activity. Gallery opens PhotoPreviewActivity with outputPath
 * via BaseEditorHelper, and settings is left to the superclass.
 */
package com.velsavex.photolib.helper;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.FiltersEditor;
import com.velsavex.photolib.helper.base.BaseEditorHelper;

public class FiltersEditorHelper extends FiltersEditor{

	public FiltersEditorHelper(EditorActivity activity) {
		super(activity);
	}

	@Override
	protected void goGallery() {
		BaseEditorHelper.goGallery(activity, outputPath);
	}
}
