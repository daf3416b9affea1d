/*
 * Tracks collage cell state on the inherited baseOverlays: which cells have a photo path, the
 * selected overlay, and the border width and radius. setTags fills empty cells in list order, and
 * the emptiness checks count overlays whose path is null. onSizeChanged gives every overlay the
 * new view size and then calls updateLayout, which is empty here; applyLayout queues updateLayout
 * through queueEvent and then redraws. The border and selection setters store the value and
 * request a render.
 */
package com.velsavex.corephoto.render.view;

import android.content.Context;
import android.graphics.RectF;

import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.render.listener.EditorEventListener;

import java.util.ArrayList;
import java.util.List;

/** Base of the multi-photo collage views: one photo overlay per cell, with a border width and corner radius. */
public class BaseOverlayGLView extends OverlayEditorGLSV {
    protected float borderRadius;
    protected float borderWidth;
    public ShaderOverlay firstOverlay;
    public int highlightColor = 4;
    /**
     * getBlurBgOps returns this same instance, so callers share it and see each other's changes.
     */
    private final List blurBgOps = new ArrayList();

    public BaseOverlayGLView(Context context, EditorEventListener callback) {
        super(context, callback);
    }

    /** Gives the photo paths to the overlays that have none yet. */
    public void setTags(String[] paths) {
        // j advances only when a path is used: with cell A holding a path and cells B and C empty,
        // paths {p, q} give B p and C q. Extra paths are ignored, and a null array changes
        // nothing.
        int j = 0;
        for (OverlayBase overlay : baseOverlays) {
            if (overlay.getImagePath() == null && paths != null && j < paths.length) {
                overlay.setImagePath(paths[j++]);
            }
        }
    }

    public int getNumOfEmptyOverlays() {
        int count = 0;
        for (OverlayBase overlay : baseOverlays) {
            if (overlay.getImagePath() == null) count++;
        }
        return count;
    }

    public boolean isScreenEmpty() {
        // Also true when there are no overlays, since both counts are then 0.
        return getNumOfEmptyOverlays() == baseOverlays.size();
    }

    public boolean isEmpty() {
        return isScreenEmpty();
    }

    public RectF getViewPort() {
        return null;
    }

    public void updateLayout() {
    }

    protected void resizeOverlays() {
        for (OverlayBase overlay : baseOverlays) {
            overlay.setViewSize(viewWidth, viewHeight);
        }
    }

    @Override
    public void onSizeChanged() {
        super.onSizeChanged();
        // Overlays get the new view size before updateLayout runs, so a layout computed there
        // works on overlays that are already resized.
        resizeOverlays();
        updateLayout();
    }

    /** Lays the photos out in the current layout on the GL thread and redraws. */
    public void applyLayout() {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                updateLayout();
                requestRender();
            }
        });
    }

    public List getBlurBgOps() {
        return blurBgOps;
    }

    public List getOverlays() {
        // Returns the inherited list itself, so changes made through it affect drawing.
        return baseOverlays;
    }

    public OverlayBase getSelectedOverlay() {
        return selectedOverlay;
    }

    public void setSelectedOverlay(OverlayBase overlay) {
        selectedOverlay = overlay;
        requestRender();
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        requestRender();
    }

    public float getBorderRadius() {
        return borderRadius;
    }

    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
        requestRender();
    }
}
