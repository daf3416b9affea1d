/*
 * Handles the menu of a selected sticker: horizontal and vertical flips on currentOverlay followed
 * by a redraw, an opacity entry that opens a slider whose values arrive in onProgressChanged, and
 * a delete entry that goes through the overridable remove. Taps and slider changes without a
 * selected overlay are ignored.
 */
package com.velsavex.corephoto.helper.part;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.camera.ui.EditorPresenter;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;

/** Menu of a selected sticker: flip, opacity, delete. */
public class PartStickerHelper extends EditorPresenter {
    public static final int OP_FLIP_H = 401;
    public static final int OP_FLIP_V = 402;
    public static final int OP_OPACITY = 403;
    public static final int OP_DELETE = 404;

    /**
     * Last slider value and the slider's starting value; it belongs to this helper, not to a
     * sticker, so the next sticker starts from the same value.
     */
    private float opacity = 1f;

    public PartStickerHelper(EditorActivity activity, BaseEditorHelper2 editor, OverlayEditorGLSV glView) {
        super(activity, editor, glView);
    }

    @Override
    protected void ensureOperations() {
        super.ensureOperations();
        // Filled only when empty so repeated calls add no copies; PartTextHelper checks for
        // exactly these four entries.
        if (operations.isEmpty()) {
            operations.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_collage_mirror_h), "thumbs/menus/flip_h.png", OP_FLIP_H));
            operations.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_collage_mirror_v), "thumbs/menus/flip_v.png", OP_FLIP_V));
            operations.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_opacity), "thumbs/menus/menu_opacity.png", OP_OPACITY));
            operations.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_action_remove), "thumbs/menus/menu_delete.png", OP_DELETE));
        }
    }

    @Override
    public void onMenuClick(int position) {
        if (position >= operations.size() || currentOverlay == null) {
            return;
        }
        int id = ((IndexedItem) operations.get(position)).getId();
        if (id == OP_FLIP_H) {
            currentOverlay.flipHorizontal();
        } else if (id == OP_FLIP_V) {
            currentOverlay.flipVertical();
        } else if (id == OP_OPACITY) {
            showOperationSlider(OP_OPACITY, ResourceIds2.editor_common_opacity, opacity);
            return;
        } else if (id == OP_DELETE) {
            // remove is overridable, so a subclass decides how the overlay leaves the view.
            remove();
            return;
        }
        glView.requestRender();
    }

    protected void remove() {
        glView.removeSticker(currentOverlay);
    }

    @Override
    public void onProgressChanged(float progress) {
        if (currentOverlay != null) {
            // The value is stored for the next slider and passed straight to the overlay's alpha.
            opacity = progress;
            currentOverlay.setAlpha(progress);
            glView.requestRender();
        }
    }
}
