/*
 * Restores full opacity on the preview, the menus and the toolbar, leaving views that are already
 * opaque untouched.
 */
package com.velsavex.corephoto.camera.ui;

class ViewAlphaResetRunnable implements Runnable {
	final BaseEditorHelper2 editor;

	ViewAlphaResetRunnable(BaseEditorHelper2 editorHelper) {
		editor = editorHelper;
	}

	@Override
	public void run() {
		if (editor.previewRl.getAlpha() != 1.0f) {
			editor.previewRl.setAlpha(1.0f);
		}
		if (editor.menusLl.getAlpha() != 1.0f) {
			editor.menusLl.setAlpha(1.0f);
		}
		if (editor.toolbar.getAlpha() != 1.0f) {
			// The toolbar's child views are re-enabled only when the toolbar was not fully opaque.
			editor.enableDisableViewGroup(editor.toolbar, true);
			editor.toolbar.setAlpha(1.0f);
		}
	}
}
