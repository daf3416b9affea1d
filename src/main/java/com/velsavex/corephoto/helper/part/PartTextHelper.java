/*
 * Extends the sticker menu for text overlays: an edit entry is put first, and both edit and delete
 * take the overlay away through the text removal. Edit reads the overlay's text, removes the
 * overlay and opens the text editor with that text.
 */
package com.velsavex.corephoto.helper.part;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.gl.filter.RotatedAlphaTextureFilter;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;

/** Menu of a selected text: the sticker menu plus "edit", which reopens the text editor on its text. */
public class PartTextHelper extends PartStickerHelper {
    public static final int OP_EDIT = 451;

    public PartTextHelper(EditorActivity activity, BaseEditorHelper2 editor, OverlayEditorGLSV glView) {
        super(activity, editor, glView);
    }

    @Override
    protected void ensureOperations() {
        super.ensureOperations();
        // Four entries means the sticker list has just been built without edit; inserting at 0
        // shifts the other entries by one, which the parent handles because it matches entries by
        // id.
        if (operations.size() == 4) {
            operations.add(0, new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_text), "thumbs/menus/menu_text.png", OP_EDIT));
        }
    }

    @Override
    public void onMenuClick(int position) {
        if (position < operations.size() && currentOverlay != null
                && ((IndexedItem) operations.get(position)).getId() == OP_EDIT) {
            // The cast requires the selected overlay to be a RotatedAlphaTextureFilter; its
            // getPath supplies the text given to the editor.
            String text = ((RotatedAlphaTextureFilter) currentOverlay).getPath();
            // The overlay is removed first; the editor receives only its text.
            remove();
            editor.goTextEditor(text);
        } else {
            super.onMenuClick(position);
        }
    }

    @Override
    protected void remove() {
        glView.removeTextOverlay(currentOverlay);
    }
}
