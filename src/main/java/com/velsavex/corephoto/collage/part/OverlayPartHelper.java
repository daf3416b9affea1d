/*
 * Menu presenter for collage parts drawn as BorderedThumbnailFilter overlays. showOverlayMenu
 * chooses a menu by whether the part has a source: flip, rotate, edit, swap and change for a
 * filled part, or border color, camera and gallery for an empty one. It records the choice in
 * menuState so that selecting another part of the same kind keeps the list. Swapping takes two
 * steps: SwapModeListener sets swapPending, and the next part selected is swapped instead of
 * getting a menu.
 */
package com.velsavex.corephoto.collage.part;

import android.content.Intent;
import android.graphics.RectF;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.effect.overlay.BorderedThumbnailFilter;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.render.view.BaseOverlayGLView;
import com.velsavex.corephoto.log.Logger;

import java.io.File;

public class OverlayPartHelper extends PartHelper {
    /**
     * Index of the last selected part; it names the editor's output file and is the first side of
     * a swap.
     */
    private int selectedPartIndex;
    /**
     * Set by SwapModeListener; cleared once a swap is done or the operation is dismissed.
     */
    boolean swapPending;

    public OverlayPartHelper(EditorActivity editorActivity, BaseEditorHelper2 baseEditorHelper2, OverlayEditorGLSV overlayEditorGLSV) {
        super(editorActivity, baseEditorHelper2, overlayEditorGLSV);
    }

    @Override
    protected void configureIntent(Intent intent) {
        RectF viewPort = ((BaseOverlayGLView) this.glView).getViewPort();
        if (viewPort != null) {
            // Width times viewPort.right over height times viewPort.bottom: a 1000 by 1200 view
            // with right 0.9 and bottom 0.75 gives 900 / 900 = 1.0. The extra is left out when
            // there is no viewport.
            intent.putExtra("INTENT_EDITOR_RATIO", (((float) this.glView.getWidth()) * viewPort.right) / (((float) this.glView.getHeight()) * viewPort.bottom));
        }
        intent.putExtra("INTENT_PATHS", new String[]{((BorderedThumbnailFilter) this.currentOverlay).getPath()});
        // The output goes in the cache directory under a dot-prefixed name; part index 2 gives
        // ".2.jpg".
        intent.putExtra("INTENT_OUT_PATH", new File(this.activity.getCacheDir(),
                "." + this.selectedPartIndex + ".jpg").getAbsolutePath());
    }

    @Override
    public void showOverlayMenu(OverlayBase overlayBase) {
        // Any other overlay type clears the selection and shows no menu.
        if (overlayBase == null || !(overlayBase instanceof BorderedThumbnailFilter)) {
            this.currentOverlay = null;
            return;
        }
        BorderedThumbnailFilter borderedThumbnailFilter = (BorderedThumbnailFilter) overlayBase;
        int partIndex = borderedThumbnailFilter.getPartIndex();
        // A swap was requested: the newly selected part trades places with the previous one
        if (this.swapPending) {
            // This returns before currentOverlay or the menu is touched, and the new part becomes
            // the selected index, so a further swap starts from it.
            this.glView.swapOverlays(this.selectedPartIndex, partIndex);
            this.glView.requestRender();
            this.selectedPartIndex = partIndex;
            this.swapPending = false;
            return;
        }
        Logger.logInfo("PartHelper", "showMenu() selectedOverlay:" +
                this.currentOverlay + " partDOverlay:" + borderedThumbnailFilter);
        // Selection and operation state are reset on every selection that is not a swap, even when
        // the menu below is kept.
        this.currentOverlay = borderedThumbnailFilter;
        this.opIndex = -1;
        setOpType(-1);
        this.selectedPartIndex = partIndex;
        Logger.logInfo("PartHelper", "showMenu() menus.size:" + this.operations.size());
        // The list is kept for a filled part while the filled menu (state 1) is up, or for an
        // empty part while a non-empty empty-part menu (state 2) is up; every other case rebuilds
        // it.
        if (!borderedThumbnailFilter.hasSource() || this.menuState != 1) {
            if (borderedThumbnailFilter.hasSource() ||
                    this.menuState != 2 || this.operations.size() <= 0) {
                this.operations.clear();
                if (((BorderedThumbnailFilter) this.currentOverlay).hasSource()) {
                    this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_mirror_h), "thumbs/menus/flip_h.png", 207));
                    this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_mirror_v), "thumbs/menus/flip_v.png", 208));
                    this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_action_rright), "thumbs/menus/menu_rotate_right.png", 209));
                    this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_edit), "thumbs/menus/menu_edit.png", 204));
                    this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_swap), "thumbs/menus/menu_swap.png", 201));
                    this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_change), "thumbs/menus/part_gallery.png", 203));
                    // Extra operations are offered only when CorePhotoApplication.isLargeMem
                    // returns true for the activity.
                    if (CorePhotoApplication.isLargeMem(this.activity)) {
                        this.operations.addAll(this.extraOperations);
                    }
                    this.menuState = 1;
                } else {
                    this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_bgcolor),
                            "thumbs/menus/menu_color.png", 206));
                    this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_camera), "thumbs/menus/part_camera.png", 205));
                    this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_gallery),
                            "thumbs/menus/part_gallery.png", 202));
                    this.menuState = 2;
                }
                showMenu();
            }
        }
    }

    @Override
    public boolean dismissOperation() {
        // Clearing the flag first stops a dismissed swap from turning the next selection into a
        // swap.
        this.swapPending = false;
        return super.dismissOperation();
    }

    /**
     * Requires currentOverlay to be a BorderedThumbnailFilter; the picked color becomes its border
     * color.
     */
    @Override
    public void onColorChanged(int i) {
        ((BorderedThumbnailFilter) this.currentOverlay).setBorderColor(i);
        this.glView.requestRender();
    }

    @Override
    public void onMenuClick(int i) {
        Logger.logInfo("PartHelper", "onMenuClick() position:" + i + " menu.size:" + this.operations.size());
        if (i < this.operations.size()) {
            // Ids 202 and 203 take the same path, photo picking with 1002; 206 passes the part's
            // current border color on to the picker; flips, rotation, camera and edit go to
            // PartHelper.
            switch (((IndexedItem) this.operations.get(i)).getId()) {
                case 201:
                    dismissModal(new SwapModeListener(this));
                    return;
                case 202:
                case 203:
                    dismissModal(new SwapGalleryListener(this));
                    return;
                case 206:
                    int borderColor = ((BorderedThumbnailFilter) this.currentOverlay).getBorderColor();
                    dismissModal(new RestoreColorListener(this, borderColor));
                    return;

                default:
                    super.onMenuClick(i);
                    return;
            }
        }
    }
}
