/*
 * Sets up the editor's toolbar first and then shows its menu.
 */
package com.velsavex.corephoto.camera.ui;

class ToolbarMenuRunnable implements Runnable {
	final BaseEditorHelper2 editor;

	ToolbarMenuRunnable(BaseEditorHelper2 editorHelper) {
		editor = editorHelper;
	}

	@Override
	public void run() {
		editor.initToolbar();
		editor.showMenu();
	}
}
