/*
 * Lays several FreeOverlay images into the regions of a shape layout and draws them through the
 * stencil buffer. The ShapeRenderer draws a mask onto a canvas. maskPass uploads that mask, and
 * its threshold passes write the region values 1..overlayCount into the stencil buffer. Each
 * region is then filled with gray, its border colour and its image. Touches try text overlays,
 * then stickers, then the region byte in pixelBuffer. A selection change queues FrameDrawTask.
 * Zoom, radius, layout and operation changes are applied on the GL thread through queued tasks.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.render.view.BaseOverlayGLView;
import com.velsavex.corephoto.collage.layout.ShapeRenderer;
import com.velsavex.corephoto.gl.filter.ColorPatternFilter;
import com.velsavex.corephoto.touch.TouchEvent;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.effect.overlay.FreeOverlay;
import com.velsavex.corephoto.effect.overlay.StencilOverlay;
import com.velsavex.corephoto.effect.overlay.ThumbnailFilter;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.overlay.OverlayBase;

import java.nio.ByteBuffer;
import java.util.Collections;

public class OverlayView extends BaseOverlayGLView {

    /**
     * The selection recorded by clearSelection, so that setSelectedText and setSelectedLabel act
     * on the region selected last.
     */
    private int savedIndex;
    protected ShapeRenderer rectProvider;
    /**
     * The region index chosen by touch, or -1. Any other value enables the red highlight passes in
     * drawContent.
     */
    protected int selectedIndex;

    protected StencilOverlay maskPass;
    protected ColorPatternFilter borderPass;

    /**
     * The number of stencil regions drawn. Zero skips all overlay drawing.
     */
    protected int overlayCount;

    /**
     * The layout shapes are drawn onto this canvas, and the bitmap is passed to maskPass as the
     * mask.
     */
    Canvas canvas;
    Bitmap bitmap;
    /**
     * The translation and scale already applied to the canvas. applyZoom moves from them to the
     * new state rather than starting from the identity.
     */
    float offsetY = 0;
    float offsetX = 0;
    float zoom = 1.0f;
    /**
     * Indexed by x + y * viewWidth in findOverlayAt, where the byte read, minus 1, gives the
     * region index.
     */
    ByteBuffer pixelBuffer;
    /**
     * Set when a touch lands again on the FreeOverlay that is already selected, and cleared
     * whenever the selected overlay changes.
     */
    boolean selectionChanged;

    GestureDetector gestureDetector = new GestureDetector(getContext(), new OverlayGestureListener(this));

    public OverlayView(Context context, EditorEventListener callback) {
        super(context, callback);
        this.borderRadius = 0.05f;
        selectedIndex = -1;
    }

    /**
     * The canvas scale becomes 1 - zoom, centred by an offset of half of zoom times the view size.
     * The previous state is undone by translating the difference and dividing the scales. For
     * example, zoom 0.2 on a 1000x800 view from the start translates by (100, 80) and scales by
     * 0.8.
     */
    private void applyZoom(float zoom) {
        float x = viewWidth * zoom / 2;
        float y = viewHeight * zoom / 2;
        float scale = (1.0f - zoom);
        canvas.translate(x - offsetX, y - offsetY);
        canvas.scale(scale / this.zoom, scale / this.zoom);
        offsetX = x;
        offsetY = y;
        this.zoom = scale;
    }

    /**
     * Draws the layout with the current border width and radius onto the canvas, then hands the
     * bitmap to maskPass and loads it at the view size.
     */
    final void rebuildBorderMask() {
        int width = (int) viewWidth;
        int height = (int) viewHeight;
        rectProvider.setStrokeScale(borderWidth);
        rectProvider.setCornerRadius(borderRadius);
        rectProvider.draw(canvas);
        maskPass.setViewSize((float) width, (float) height);
        maskPass.setMaskBitmap(bitmap);
        maskPass.loadImage((int) viewWidth, (int) viewHeight);
        requestRender();
    }

    final void updateOverlayRects() {
        if (rectProvider != null) {
            // Fits overlay i into layout bounds i. It does nothing until a rect provider has been
            // set.
            for (int i = 0; i < baseOverlays.size(); i++) {
                FreeOverlay overlay = (FreeOverlay) baseOverlays.get(i);
                RectF rect = rectProvider.getBounds(i);
                overlay.layoutInRect(rect);
            }
        }
    }

    private void notifySelectionChanged() {
        queueEvent(new FrameDrawTask(this));
    }

    @Override
    public OverlayBase findOverlayAt(TouchEvent info) {
        // Text overlays take priority over stickers, and both take priority over layout regions.
        // Hitting a text overlay or a sticker clears the region selection.
        OverlayBase overlay = hitTestOverlays(textOverlays, info);
        if (overlay == null) overlay = hitTestOverlays(stickers, info);
        if (overlay == null) {
            int x = (int) info.getX();
            int y = (int) info.getY();
            // the mask bitmap stores the 1-based overlay index in its lowest byte
            int index = (pixelBuffer.get(x + y * (int) viewWidth) & 0xFF) - 1;
            // A region byte of 0, or one past the list, gives an index out of range and clears the
            // selection. For example, a byte of 3 selects overlay 2.
            if (index >= 0 && index < baseOverlays.size()) {
                overlay = baseOverlays.get(index);
                if (selectedIndex != index) {
                    selectedIndex = index;
                    notifySelectionChanged();
                }
            } else {
                if (selectedIndex != -1) {
                    selectedIndex = -1;
                    notifySelectionChanged();
                }
            }
        } else {
            if (selectedIndex != -1) {
                selectedIndex = -1;
                notifySelectionChanged();
            }
        }

        // A new overlay resets the zoom of a previous ThumbnailFilter, tells a FreeOverlay which
        // part is selected and notifies the callback.
        if (overlay != selectedOverlay) {
            if (selectedOverlay instanceof ThumbnailFilter) {
                ((ThumbnailFilter) selectedOverlay).resetZoom();
            }
            selectedOverlay = overlay;
            if (overlay instanceof FreeOverlay) {
                ((FreeOverlay) overlay).setPartIndex(selectedIndex);
            }

            this.callback.onOverlaySelect(selectedOverlay);
            requestRender();
            selectionChanged = false;
        } else {
            if (selectedOverlay != null && selectedOverlay instanceof FreeOverlay) {
                selectionChanged = true;
            }
        }
        return overlay;
    }

    @Override
    protected void setupGl() {
        // Creates and initialises the mask and border passes before the superclass setup, so they
        // exist before drawContent runs.
        maskPass = new StencilOverlay();
        maskPass.init();
        borderPass = new ColorPatternFilter();
        borderPass.init();
        super.setupGl();
    }

    public void setZoom(float zoom) {
        applyZoom(zoom);
        // The zoom value is also stored as the border width, which rebuildBorderMask uses as the
        // stroke scale.
        this.borderWidth = zoom;
        queueEvent(new OverlayRefreshTask(this));
    }

    @Override
    public void swapOverlays(int id1, int id2) {
        // After the swap, the overlay that was at id1 sits at id2 and stays selected. All overlays
        // are refitted to the bounds of their new indexes.
        Collections.swap(baseOverlays, id1, id2);
        selectedOverlay = baseOverlays.get(id2);
        updateOverlayRects();
    }

    public void setRectProvider(ShapeRenderer rectProvider, boolean reset) {
        // The provider is stored at once, so updateOverlayRects can use it immediately. The mask
        // rebuild waits for the GL thread.
        this.rectProvider = rectProvider;
        queueEvent(new MaskRebuildTask(this, reset, rectProvider));
    }

    public void setSelectedText(String text) {
        // Restores the selection saved by clearSelection. The text becomes both the FreeOverlay
        // path and the image path, and the overlay is marked as not positioned.
        if (savedIndex >= 0 && savedIndex < baseOverlays.size()) {
            selectedIndex = savedIndex;
            selectedOverlay = baseOverlays.get(selectedIndex);
            if (selectedOverlay != null) {
                ((FreeOverlay) selectedOverlay).setPath(text);
                ((FreeOverlay) selectedOverlay).setPositioned(false);
                selectedOverlay.setImagePath(text);

                this.callback.onOverlaySelect(selectedOverlay);
            }
        }
    }

    @Override
    public void addBaseOverlays(String... configs) {
        if (configs != null) {
            // Appends one FreeOverlay per config string, in order. A null array adds nothing.
            for (String config : configs) {
                FreeOverlay overlay = new FreeOverlay(getContext(), config, 0);
                baseOverlays.add(overlay);
            }
        }
    }

    @Override
    public Object findOverlayFor(TouchEvent info) {
        return findOverlayAt(info);
    }

    @Override
    protected void drawContent() {
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // With no regions, only the viewport and colour clear run.
        if (overlayCount != 0) {
            effectPipeline.draw();
            GLES20.glEnable(GLES20.GL_STENCIL_TEST);
            GLES20.glClearStencil(0);
            //step 1: clear stencil buffer
            GLES20.glClear(GLES20.GL_STENCIL_BUFFER_BIT);
            // Colour and depth writes stay off while the mask writes stencil values. Pass i uses
            // threshold i/256 and writes i, and later passes overwrite earlier values wherever
            // they draw.
            GLES20.glColorMask(false, false, false, false);
            GLES20.glDepthMask(false);
            GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
            //step 2: write stencil buffer
            for (int i = 1; i <= overlayCount; ++i) {
                GLES20.glStencilFunc(GLES20.GL_ALWAYS, (1 * i), 0xFFFFFFFF);
                GLES20.glStencilOp(GLES20.GL_REPLACE, GLES20.GL_REPLACE, GLES20.GL_REPLACE);
                maskPass.setThreshold(1.0f * i / 256.f);
                maskPass.draw();
            }
            // The selected region is tagged with stencil value 10 using threshold 10/256. This is
            // skipped while a capture is requested, so captured frames carry no highlight.
            if (selectedIndex != -1 && !captureRequested) {
                GLES20.glStencilFunc(GLES20.GL_ALWAYS, 10, 0xFFFFFFFF);
                GLES20.glStencilOp(GLES20.GL_REPLACE, GLES20.GL_REPLACE, GLES20.GL_REPLACE);
                maskPass.setThreshold(10.0f / 256.f);
                maskPass.draw();
            }
            //reset
            GLES20.glColorMask(true, true, true, true);
            GLES20.glDepthMask(true);
            //step 3: render overlay image using stencil buffer
            borderPass.setColor(Color.GRAY);
            // Each region is filled gray, then with its overlay's border colour, then with the
            // overlay image if the overlay has a path. Regions with no matching overlay stay gray.
            for (int i = 1; i <= overlayCount; ++i) {
                GLES20.glStencilFunc(GLES20.GL_EQUAL, 1 * i, 0xFFFFFFFF);
                GLES20.glStencilOp(GLES20.GL_KEEP, GLES20.GL_KEEP, GLES20.GL_KEEP);
                borderPass.draw();
                int index = i - 1;
                if (index < baseOverlays.size()) {
                    FreeOverlay overlay = (FreeOverlay) baseOverlays.get(index);
                    borderPass.setColor(overlay.getBorderColor());
                    borderPass.draw();
                    if (overlay.getImagePath() != null) {
                        overlay.draw();
                    }
                }
            }

            // Pixels tagged 10 are painted red over the region content.
            if (selectedIndex != -1 && !captureRequested) {
                GLES20.glStencilFunc(GLES20.GL_EQUAL, 10, 0xFFFFFFFF);
                GLES20.glStencilOp(GLES20.GL_KEEP, GLES20.GL_KEEP, GLES20.GL_KEEP);
                borderPass.setColor(Color.RED);
                borderPass.draw();
            }

            GLES20.glDisable(GLES20.GL_STENCIL_TEST);
        }
    }

    public void applyBorderRadius(float width) {
        // Stores the radius that the next mask rebuild uses, and queues a refresh on the GL
        // thread.
        borderRadius = width;
        queueEvent(new OverlayRefreshTask(this));
    }

    public void setSelectedLabel(String label) {
        // Works like setSelectedText but sets only the image path, not the FreeOverlay path.
        if (savedIndex >= 0 && savedIndex < baseOverlays.size()) {
            selectedIndex = savedIndex;
            selectedOverlay = baseOverlays.get(selectedIndex);
            if (selectedOverlay != null) {
                selectedOverlay.setImagePath(label);
                ((FreeOverlay) selectedOverlay).setPositioned(false);
                this.callback.onOverlaySelect(selectedOverlay);
            }
        }
    }

    @Override
    public void setTags(String[] tags) {
        // Gives tags to overlays without an image path, in list order, one tag each, until the
        // tags run out. For example, paths [a, null, null] with tags [x] become [a, x, null].
        int count = 0;
        for (OverlayBase overlay : baseOverlays) {
            if (overlay.getImagePath() == null && count < tags.length) {
                overlay.setImagePath(tags[count]);
                ((FreeOverlay) overlay).setPath(tags[count]);
                ((FreeOverlay) overlay).setPositioned(false);
                ++count;
            }
        }
        // Notifies the callback again for the selected overlay so it sees the new paths.
        if (selectedIndex != -1) {
            OverlayBase overlay = baseOverlays.get(selectedIndex);
            this.callback.onOverlaySelect(overlay);
        }
    }

    @Override
    protected void resizeOverlays() {
        for (OverlayBase overlay : baseOverlays) {
            // Sizes are truncated to whole pixels before they are passed on as floats.
            overlay.setViewSize((float) (int) viewWidth, (float) (int) viewHeight);
        }
    }

    @Override
    public int getNumOfEmptyOverlays() {
        int count = 0;
        for (OverlayBase overlay : baseOverlays) {
            if (overlay.getImagePath() == null)
                ++count;
        }
        return count;
    }

    @Override
    public RectF getViewPort() {
        // Returns the layout bounds of the selected region, or null when there is no valid
        // selection.
        if (selectedIndex >= 0 && selectedIndex < baseOverlays.size())
            return rectProvider.getBounds(selectedIndex);
        else return null;
    }

    @Override
    public void clearSelection() {
        // The index is saved even when it is -1, in which case setSelectedText and
        // setSelectedLabel do nothing.
        savedIndex = selectedIndex;
        if (selectedIndex != -1) {
            selectedIndex = -1;
            notifySelectionChanged();
        }
        super.clearSelection();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees the event first. The superclass handles it only if the
        // detector did not consume it.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void setOperation(EffectItem... params) {
        Logger.logInfo("CmGLSV", " setOperation: ");
        // The busy layer is shown here and hidden by OverlayOperationTask2 after the rebuild on
        // the GL thread.
        callback.showBusyLayer();
        queueEvent(new OverlayOperationTask2(this, params));
    }
}
