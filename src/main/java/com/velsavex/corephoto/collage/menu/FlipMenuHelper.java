/*
 * A PhotoPartHelper whose only change is its lazily built default menu: mirror horizontally,
 * mirror vertically and edit. Their ids 207, 208 and 204 are handled by PartHelper.onMenuClick,
 * which flips the overlay or opens the part editor.
 */
package com.velsavex.corephoto.collage.menu;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.collage.part.PhotoPartHelper;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;

import java.util.ArrayList;

public class FlipMenuHelper extends PhotoPartHelper {

    public FlipMenuHelper(EditorActivity activity, BaseEditorHelper2 baseEditorHelper2, OverlayEditorGLSV overlayGLSV) {
        super(activity, baseEditorHelper2, overlayGLSV);
    }

    @Override
    protected void ensureOperations() {
        // Builds only when no list exists yet, so a list that is already present is kept as it is.
        if (operations == null) {
            operations = new ArrayList();
            operations.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_collage_mirror_h), "thumbs/menus/flip_h.png", 207));
            operations.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_collage_mirror_v), "thumbs/menus/flip_v.png", 208));
            operations.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_collage_edit), "thumbs/menus/menu_edit.png", 204));
        }
    }
}
