/*
 * Editor view that tiles one image in a grid set by a MirrorConfig and lets the user pan it. The
 * image is scaled to cover a single tile, and the texture offset is kept within the part that
 * overflows the tile. Touches that hit no overlay are routed to a private drag handler that moves
 * this offset. The tiled picture is drawn several times into nested viewports, like in the cascade
 * renderer.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.opengl.GLES20;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.mirror.MirrorConfig;
import com.velsavex.corephoto.gl.filter.DefaultOverlayFilter;
import com.velsavex.corephoto.gl.filter.FlatFilter;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.touch.DragEvent;
import com.velsavex.corephoto.touch.TouchEvent;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;

public class MirrorRenderer extends OverlayEditorGLSV {
    private MirrorConfig light;
    private int activeCascades = 1;
    private int cascadeCount = 1;
    private int viewportInsetX;
    private int viewportInsetY;
    /**
     * Texture-space offset of the visible window; each axis stays between 0 and its max offset.
     */
    private float offsetX, offsetY;
    private float scaleX, scaleY;
    private float sizeX, sizeY;
    private float maxOffsetX, maxOffsetY;
    private float dragStartX, dragStartY;
    /**
     * Set when the image, view size or config changes, so that updateScale recomputes scale and
     * limits on the next draw.
     */
    private boolean dirty;
    private OverlayBase dragHandler;


    public MirrorRenderer(Context context, EditorEventListener onFilterOperationListener) {
        super(context, onFilterOperationListener);
        dragHandler = new DefaultOverlayFilter();
    }

    /**
     * The scale factors are combined crosswise: scaleY with the config's tile X and scaleX with
     * tile Y.
     */
    private void drawOverlay2() {
        updateScale();
        renderer.setOffsetX(offsetX);
        renderer.setOffsetY(offsetY);
        renderer.setScaleY(scaleY*sizeX);
        renderer.setScaleX(scaleX*sizeY);
        renderer.draw();
    }

    private void updateScale() {
        if (dirty) {
            float imgWidth = renderer.getImageWidth();
            float imgHeight = renderer.getImageHeight();

            // Returning here leaves dirty set, so the calculation is retried on a later frame once
            // the image size is known.
            if (imgHeight == 0 || imgWidth == 0) {
                return;
            }

            sizeX = light.getTileX();
            sizeY = light.getTileY();

            float tileWidth = viewWidth / sizeY;
            float tileHeight = viewHeight / sizeX;
            float w, h;
            // scale the image to cover a whole tile, cropping the overflowing side
            if (tileHeight >= tileWidth) {
                if (tileHeight / tileWidth >= imgHeight / imgWidth) {
                    w = imgWidth * tileHeight / imgHeight;
                    h = tileHeight;
                } else {
                    h = imgHeight * tileWidth / imgWidth;
                    w = tileWidth;
                }
            } else if (tileWidth / tileHeight > imgWidth / imgHeight) {
                h = imgHeight * tileWidth / imgWidth;
                w = tileWidth;
            } else {
                w = imgWidth * tileHeight / imgHeight;
                h = tileHeight;
            }

            // These are the fractions of the scaled image that one tile shows; in the example
            // scaleX = 1 and scaleY = 0.8.
            scaleX = tileWidth / w;
            scaleY = tileHeight / h;

            // Both offsets at zero is taken as no pan yet, so the window is centred, giving
            // offsetY = 0.1 in the example.
            if (offsetX == 0 && offsetY == 0) {
                offsetX = (1f - scaleX) / 2;
                offsetY = (1f - scaleY) / 2;
            }
            // A window of width scale can start at most at 1 - scale, which is 0 and 0.2 in the
            // example.
            maxOffsetX = 1f - scaleX;
            maxOffsetY = 1f - scaleY;
            clampOffset();

            dirty = false;
        }
    }
    private void clampOffset() {
        if (offsetX > maxOffsetX) {
            offsetX = maxOffsetX;
        }
        if (offsetX < 0) {
            offsetX = 0;
        }
        if (offsetY > maxOffsetY) {
            offsetY = maxOffsetY;
        }
        if (offsetY < 0) {
            offsetY = 0;
        }
    }

    @Override
    protected OverlayBase fallbackToBaseOverlay(OverlayBase topOverlay, TouchEvent touchEvent) {
        if (topOverlay == null) {
            dragStartX = offsetX;
            dragStartY = offsetY;
            return dragHandler;
        }
        return topOverlay;
    }

    @Override
    public void addBaseOverlays(String... paths) {
        if (paths == null) return;
        for (int i = 0; i < paths.length; i++) {
            // A null path ends the method at once, keeping the overlays already added but skipping
            // renderer selection and the offset reset.
            if (paths[i] == null) return;
            Logger.logInfo("MirrorGLSV", "addOverlays() paths[0]:" + paths[0]);
            FlatFilter baseEffect = new FlatFilter(paths[i], i);
            baseOverlays.add(baseEffect);
        }
        // renderer is the list's first entry, which is the first new path only if the list started
        // empty.
        renderer = (ShaderOverlay) baseOverlays.get(0);
        offsetX = offsetY = 0;
        dirty = true;
    }

    @Override
    public boolean tryDragOverlay(OverlayBase overlay, DragEvent drag, TouchEvent event) {
        if (overlay == dragHandler) {
            // The pixel delta becomes a texture fraction: dragging 100 px across a 1000 px view
            // moves the offset by 0.1.
            offsetX = dragStartX + drag.getDeltaX()/viewWidth;
            offsetY = dragStartY + drag.getDeltaY()/viewHeight;
            clampOffset();
            requestRender();

        } else {
            super.tryDragOverlay(overlay, drag, event);
        }
        // The drag is reported as handled on both branches.
        return true;
    }

    @Override
    public boolean onOverlayDrag(Object overlay, DragEvent drag, TouchEvent event) {
        return tryDragOverlay((OverlayBase) overlay, drag, event);
    }

    @Override
    protected void drawContent() {

        // Nothing is drawn until both an overlay and a MirrorConfig are present; updateScale
        // relies on light being set.
        if (renderer == null || light == null) {
            return;
        }

        for (int i=0;i<activeCascades;i++) {
            int w = (int) viewWidth - viewportInsetX * i*2;
            int h = (int) viewHeight - viewportInsetY * i*2;
            if (w > 0 && h > 0) {
                GLES20.glViewport(viewportInsetX * i, viewportInsetY * i, w, h);
                drawOverlay2();
            }
        }
    }

    @Override
    public void onSizeChanged() {
        super.onSizeChanged();

        updateCascadeSizes();
        // Forces the tile scale to be recomputed for the new surface size.
        dirty = true;
    }

    public int getCascadeCount() {
        return cascadeCount;
    }

    public void updateCascadeSizes() {
        if (light != null) {
            activeCascades = light.getVersion() > cascadeCount ? light.getVersion() : cascadeCount;
            float percent = 0.1f;
            if (activeCascades > 4) {
                percent = 0.4f/activeCascades;
            }
            viewportInsetY = (int) (viewHeight * percent);
            viewportInsetX = (int) (viewWidth * percent);
        }
    }

    public void setCascadeCount(int cascadeCount) {
        this.cascadeCount = cascadeCount;
    }

    @Override
    public void setOperation(EffectItem... operations) {
        for (EffectItem effectItem : operations) {
            if (effectItem instanceof MirrorConfig && (light == null || light != effectItem)) {
                // A different config changes the tile grid, so scale and limits must be
                // recomputed.
                dirty = true;
                light = (MirrorConfig) effectItem;

                updateCascadeSizes();
                break;
            }
        }


        super.setOperation(operations);
    }
}
