/*
 * Background helper that adds blurred backgrounds to the pattern choices. A menu entry with id
 * 101, placed first, opens a grid of the view's blur options through BlurBgSelectListener. Picking
 * the gallery entry in that grid starts photo picking through BlurBgResetListener.
 * randomizePattern and pickRandomBlurBackground choose a blur option at random, and setBlurBgPath
 * supplies a fallback blur item built from a texture path.
 */
package com.velsavex.corephoto.collage.part;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.background.PatternBackgroundHelper;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.blend.blur.BlurItem;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.render.view.BaseOverlayGLView;

import java.util.List;

public class BlurBgPartHelper extends PatternBackgroundHelper {
    /**
     * Re-read from the view each time it is used; BlurBgSelectListener puts blurBgMenuItem in
     * front of it before showing the grid.
     */
    List blurBgOps;
    /**
     * Set the first time pickRandomBlurBackground picks an option, so later calls leave the
     * pattern alone.
     */
    private boolean blurBgApplied;
    private BlurItem blurBgOp;
    IndexedItem blurBgMenuItem;

    /**
     * The item is also kept in blurBgOp, which randomizePattern falls back to when the view offers
     * no blur options; the pattern is not applied here.
     */
    public void setBlurBgPath(String str) {
        this.blurBgOp = new BlurItem("");
        this.blurBgOp.setTexturePath(str);
        this.curPattern = this.blurBgOp;
    }

    public BlurBgPartHelper(EditorActivity editorActivity, BaseEditorHelper2 baseEditorHelper2, OverlayEditorGLSV overlayEditorGLSV) {
        super(editorActivity, baseEditorHelper2, overlayEditorGLSV);
        this.blurBgMenuItem = new NamedIndexedItem(editorActivity.getString(ResourceIds2.editor_collage_gallery), "thumbs/menus/menu_bg_blur.png", 102);
    }

    @Override
    protected void ensureOperations() {
        super.ensureOperations();
        if (this.operations != null) {
            // Inserted at index 0 after the base list is built, so it comes first; its name is
            // null.
            this.operations.add(0, new NamedIndexedItem(null, "thumbs/menus/menu_bg_blur.png", 101));
        }
    }

    @Override
    public void randomizePattern() {
        // One time in four a blur background is picked instead of a pattern
        if ((int) (Math.random() * 4.0) == 0) {
            this.blurBgOps = ((BaseOverlayGLView) this.glView).getBlurBgOps();
            int size = this.blurBgOps.size();
            if (size > 0) {
                // Math.random() times size truncates to 0..size-1; with 3 options, a draw of 0.9
                // gives index 2.
                this.curPattern = (EffectItem) this.blurBgOps.get((int) (Math.random() * ((double) size)));
            } else if (this.blurBgOp != null) {
                this.curPattern = this.blurBgOp;
            }
            // The pattern is applied even when neither branch changed curPattern, which happens
            // when there are no options and no fallback.
            applyPattern();
            return;
        }
        super.randomizePattern();
    }

    /**
     * Only sets curPattern and does not apply it; does nothing when the view has no blur options
     * or a pick was already made.
     */
    public void pickRandomBlurBackground() {
        this.blurBgOps = ((BaseOverlayGLView) this.glView).getBlurBgOps();
        int size = this.blurBgOps.size();
        if (size > 0 && !this.blurBgApplied) {
            this.curPattern = (EffectItem) this.blurBgOps.get((int) (Math.random() * ((double) size)));
            this.blurBgApplied = true;
        }
    }

    @Override
    public void onMenuClick(int i) {
        // A position past the end is ignored; only id 101 is handled here and every other id goes
        // to the base class.
        if (i < this.operations.size()) {
            switch (((IndexedItem) this.operations.get(i)).getId()) {
                case 101:
                    dismissModal(new BlurBgSelectListener(this));
                    return;
                default:
                    super.onMenuClick(i);
                    return;
            }
        }
    }

    @Override
    public void onOperationClick(int i) {
        // Only NamedIndexedItem entries, such as the gallery item BlurBgSelectListener places at
        // position 0, start photo picking; out-of-range positions and other entries go to the base
        // class.
        if (i < 0 || i >= this.getCurOps().size() || !(this.getCurOps().get(i) instanceof NamedIndexedItem)) {
            super.onOperationClick(i);
        } else {
            dismissModal(new BlurBgResetListener(this));
        }
    }
}
