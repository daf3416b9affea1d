/*
 * Menu presenter for collage parts drawn as BorderOverlay. Selecting one sets up a menu of two
 * mirror entries and edit, plus extra operations on large-memory devices, unless that menu is
 * already built. configureIntent gives the part editor the part's path and an output file named by
 * its position index, and tells the collage view which part is being edited.
 */
package com.velsavex.corephoto.collage.part;

import android.content.Intent;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.render.CollageGLView;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.effect.overlay.BorderOverlay;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.log.Logger;

import java.io.File;

public class PhotoPartHelper extends PartHelper {
    public PhotoPartHelper(EditorActivity editorActivity, BaseEditorHelper2 baseEditorHelper2, OverlayEditorGLSV overlayEditorGLSV) {
        super(editorActivity, baseEditorHelper2, overlayEditorGLSV);
    }

    @Override
    protected void configureIntent(Intent intent) {
        // With no overlay selected, no extras are added.
        if (this.currentOverlay != null) {
            // The view gets the same position index that names the output file, so index 3 writes
            // ".3.jpg".
            int positionIndex = ((BorderOverlay) this.currentOverlay).getPositionIndex();
            ((CollageGLView) this.glView).setCurOverlayId(positionIndex);
            intent.putExtra("INTENT_PATHS", new String[]{((BorderOverlay) this.currentOverlay).getPath()});
            intent.putExtra("INTENT_OUT_PATH",
                    new File(this.activity.getCacheDir(), "." + positionIndex + ".jpg").getAbsolutePath());
        }
    }

    @Override
    public void showOverlayMenu(OverlayBase overlayBase) {
        Logger.logInfo("PartHelper", "PartFPhotoHelper showMenu() ");
        // Other overlay types clear the selection and show no menu.
        if (overlayBase == null || !(overlayBase instanceof BorderOverlay)) {
            this.currentOverlay = null;
            return;
        }
        this.currentOverlay = overlayBase;
        this.opIndex = -1;
        setOpType(-1);
        // State 1 with a non-empty list means this menu is already built, so only the selection is
        // updated.
        if (this.menuState == 1 && this.operations.size() > 0) {
            return;
        }
        this.operations.clear();
        this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_mirror_h), "thumbs/menus/flip_h.png", 207));
        this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_mirror_v), "thumbs/menus/flip_v.png", 208));
        this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_edit), "thumbs/menus/menu_edit.png", 204));
        if (CorePhotoApplication.isLargeMem(this.activity)) {
            this.operations.addAll(this.extraOperations);
        }
        this.menuState = 1;
        showMenu();
    }

    /**
     * Slider changes are ignored for photo parts.
     */
    @Override
    public void onProgressChanged(float f) {
    }
}
