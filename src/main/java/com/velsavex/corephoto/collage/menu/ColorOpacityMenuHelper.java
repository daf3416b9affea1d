/*
 * Menu presenter for a RotatedBlurFilter overlay with horizontal and vertical mirroring, color and
 * opacity. ensureOperations builds the four entries and onMenuClick dispatches on their ids. The
 * color and opacity entries first dismiss the modal and leave ColorChangeListener or
 * OpacityChangeListener to open the picker or slider when the animation ends. onColorChanged and
 * onProgressChanged write the picked value into the overlay, invalidate the view's cascades and
 * request a redraw.
 */
package com.velsavex.corephoto.collage.menu;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.camera.ui.EditorPresenter;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.effect.blur.RotatedBlurFilter;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.camera.gl.CascadeView;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;

import java.util.ArrayList;

public class ColorOpacityMenuHelper extends EditorPresenter {
    public ColorOpacityMenuHelper(EditorActivity activity, BaseEditorHelper2 baseEditorHelper2, OverlayEditorGLSV overlayGLSV) {
        super(activity, baseEditorHelper2, overlayGLSV);
    }

    @Override
    public void setCurrentOperation(OverlayBase overlayBase) {
        super.setCurrentOperation(overlayBase);
        dismiss();
        setOpType(-1);
    }

    @Override
    protected void ensureOperations() {
        // Built lazily and only once; the ids 508 to 511 set here are the values onMenuClick
        // switches on.
        if (this.operations == null) {
            this.operations = new ArrayList();
            this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_mirror_h), "thumbs/menus/flip_h.png", 508));
            this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_collage_mirror_v), "thumbs/menus/flip_v.png", 509));
            this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_common_color), "thumbs/menus/menu_color.png", 510));
            this.operations.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_common_opacity), "thumbs/menus/menu_blur.png", 511));
        }
    }

    /**
     * Requires currentOverlay to be a RotatedBlurFilter; the color is stored on the overlay, the
     * cascades are invalidated, then a redraw is requested.
     */
    @Override
    public void onColorChanged(int i) {
        ((RotatedBlurFilter) this.currentOverlay).setVibrantColor(i);
        ((CascadeView) this.glView).invalidateCascades();
        this.glView.requestRender();
    }

    @Override
    public void onMenuClick(int i) {
        // A position past the end of the list is ignored, and so is a click with no overlay or no
        // view.
        if (i < this.operations.size() && this.currentOverlay != null && this.glView != null) {
            switch (((IndexedItem) this.operations.get(i)).getId()) {
                case 508:

                    if (this.currentOverlay != null) {
                        this.currentOverlay.flipHorizontal();
                    }
                    this.glView.requestRender();
                    return;
                case 509:
                    this.currentOverlay.flipVertical();
                    this.glView.requestRender();
                    return;
                case 510:
                    // Color and opacity open no control here; dismissModal gets a listener that
                    // opens it when the animation ends.
                    dismissModal(new ColorChangeListener(this));
                    return;
                case 511:
                    dismissModal(new OpacityChangeListener(this));
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * This reverses OpacityChangeListener's scaling: the slider shows five times the blur
     * distance, so a slider value of 10.0 stores a distance of 2.0.
     */
    @Override
    public void onProgressChanged(float f) {
        ((RotatedBlurFilter) this.currentOverlay).setBlurDistance(f / 5.0f);
        ((CascadeView) this.glView).invalidateCascades();
        this.glView.requestRender();
    }
}
