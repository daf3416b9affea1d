/*
 * Renders a grid collage. A CurveGridBase layout divides the view into cells, and each base
 * overlay is a BorderedThumbnailFilter drawn into its cell's viewport over a border-coloured fill
 * and then masked with rounded corners. A touch is matched against text overlays, then stickers,
 * then the layout's own region, then a cell, and the selected cell gets a preview frame.
 * findOverlayAt and setBorderWidth use layout without a null check, so setLayout must be called
 * first. A gesture detector adds double-tap zoom and tap-again deselection, and operations run as
 * tasks queued on the GL thread.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.overlay.BorderedThumbnailFilter;
import com.velsavex.corephoto.effect.overlay.RoundedCornerFilter;
import com.velsavex.corephoto.effect.overlay.ThumbnailFilter;
import com.velsavex.corephoto.gl.filter.BorderFilter;
import com.velsavex.corephoto.gl.filter.ColorPatternFilter;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.touch.DragEvent;
import com.velsavex.corephoto.touch.TouchEvent;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;
import com.velsavex.corephoto.render.view.BaseOverlayGLView;

import java.util.Collections;

public class OverlayGLView extends BaseOverlayGLView {

    /**
     * Fills each cell with its overlay's border colour before the photo is drawn.
     */
    protected ColorPatternFilter textureRenderer;
    /**
     * Rounded-corner mask drawn over each cell. In drawContent a local variable of the same name
     * shadows it, so the code reaches it as this.filter.
     */
    protected RoundedCornerFilter filter;

    protected CurveGridBase layout;
    /**
     * Cell of the current selection, or -1 when nothing is selected or the selection is the
     * layout, a text overlay or a sticker.
     */
    protected int selectedIndex = -1;
    /**
     * Last cell picked. clearSelection keeps it, so setSelectedText and setSelectedTextDefault can
     * still target that cell.
     */
    private int curIndex;
    // set when the already selected cell is touched again, so a single tap can clear the selection
    boolean deselectPending;

    public OverlayGLView(Context context, EditorEventListener listener) {
        super(context, listener);
        this.borderRadius = 0;
    }

    @Override
    public OverlayBase findOverlayAt(TouchEvent event) {
        OverlayBase picked = null;

        picked = hitTestOverlays(textOverlays, event);
        if (picked == null) {
            picked = hitTestOverlays(stickers, event);
        }

        // The y axis is flipped for containsPoint but not for hitCell. In a 1000x2000 view, a
        // touch at (250,500) tests containsPoint(0.25,0.75) and hitCell(0.25,0.25). Picking the
        // layout reports it without changing selectedOverlay or selectedIndex.
        if (picked == null && layout.containsPoint(event.getX() / viewWidth, 1.0f - event.getY() / viewHeight)) {
            picked = layout;
            this.callback.onOverlaySelect(picked);
        } else {
            selectedIndex = -1;
            if (picked == null) {
                selectedIndex = layout.hitCell(event.getX() / viewWidth, event.getY() / viewHeight);
                if (selectedIndex >= 0) {
                    picked = baseOverlays.get(selectedIndex);
                    curIndex = selectedIndex;
                }
            }
            // For a new pick, the old selection's zoom is reset and the cell index is passed to
            // the new overlay.
            if (picked != selectedOverlay) {
                if (selectedOverlay instanceof ThumbnailFilter) {
                    ((ThumbnailFilter) selectedOverlay).resetZoom();
                }
                selectedOverlay = picked;
                if (selectedOverlay instanceof BorderedThumbnailFilter) {
                    ((BorderedThumbnailFilter) selectedOverlay).setPartIndex(selectedIndex);
                }
                this.callback.onOverlaySelect(selectedOverlay);
                requestRender();
                deselectPending = false;
            } else if (selectedOverlay != null) {
                if (selectedOverlay instanceof BorderedThumbnailFilter) {
                    deselectPending = true;
                }
            }
        }

        return picked;
    }

    @Override
    protected void setupGl() {
        filter = new RoundedCornerFilter();
        filter.init();

        textureRenderer = new ColorPatternFilter();
        textureRenderer.init();

        super.setupGl();
    }

    @Override
    public void swapOverlays(int from, int to) {
        Collections.swap(baseOverlays, from, to);
        selectedOverlay = baseOverlays.get(to);
        syncOverlayBounds();
    }

    @Override
    public void applyOperation(EffectItem operation, int index) {
        if (operation != null) {
            this.callback.showBusyLayer();
            queueEvent(new OverlaySingleOperationTask(this, operation));
        } else {
            effectPipeline.setColor(index);
            filter.setColor(index);
            requestRender();
        }
    }

    /**
     * Uses curIndex rather than selectedIndex, so it still works after clearSelection. The bounds
     * check skips an out-of-range index.
     */
    public void setSelectedText(final String text) {
        if (curIndex >= 0 && curIndex < baseOverlays.size()) {
            BorderedThumbnailFilter overlay;
            selectedIndex = curIndex;
            overlay = (BorderedThumbnailFilter) baseOverlays.get(selectedIndex);
            this.selectedOverlay = overlay;

            if (overlay != null) {
                overlay.setPath(text);
                overlay.setImagePath(text);
                this.callback.onOverlaySelect(overlay);
            }
        }
    }

    @Override
    public void addBaseOverlays(String... assetFiles) {
        if (assetFiles != null) {
            for (String imagePath : assetFiles) {
                BorderedThumbnailFilter overlay = new BorderedThumbnailFilter(getContext(), imagePath, 0);
                baseOverlays.add(overlay);
                // Set on every pass, but it always takes element 0 of the list.
                firstOverlay = (ShaderOverlay) baseOverlays.get(0);
            }
        }
    }


    @Override
    public boolean tryDragOverlay(OverlayBase basePicked, DragEvent event, TouchEvent rawEvent) {
        boolean handled = false;

        // Dragging the layout reshapes the grid with the raw touch action, and the cells are then
        // resized to the new bounds. Any other pick is handled by the base class.
        if (basePicked instanceof CurveGridBase) {
            layout.applyTouchEvent(event, 0, rawEvent.getAction());
            syncOverlayBounds();
            requestRender();
            this.callback.onOverlayMove(layout);
            handled = true;
        } else {
            handled = super.tryDragOverlay(basePicked, event, rawEvent);
        }

        return handled;
    }

    @Override
    public boolean onOverlayDrag(Object picked, DragEvent event, TouchEvent rawEvent) {
        return tryDragOverlay((OverlayBase) picked, event, rawEvent);
    }

    @Override
    public Object findOverlayFor(TouchEvent event) {
        return findOverlayAt(event);
    }

    @Override
    public void drawContent() {
        RectF bounds;
        float width, height;

        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        effectPipeline.draw();

        for (int i = 0; i < baseOverlays.size(); i++) {
            BorderedThumbnailFilter filter = (BorderedThumbnailFilter) baseOverlays.get(i);
            bounds = layout.getBounds(i);
            width = bounds.right * viewWidth;
            height = bounds.bottom * viewHeight;

            // Cells with zero size are skipped entirely.
            if (width > 0 && height > 0) {
                GLES20.glViewport((int) (bounds.left * viewWidth), (int) (bounds.top * viewHeight),
                        (int) width, (int) height);

                textureRenderer.setColor(filter.getBorderColor());
                textureRenderer.draw();

                filter.draw();

                this.filter.setRatio(1.0f, width / height);
                this.filter.setRect(bounds);
                // The radius is rescaled from view width to cell width. A radius of 0.05 with a
                // 1000-pixel view and a 500-pixel cell becomes 0.1, so the corners keep the same
                // pixel size in every cell.
                this.filter.setRadius(borderRadius * viewWidth / width);
                this.filter.draw();
            }
        }

        // The selection frame goes over the selected cell last and is left out while a capture is
        // requested.
        if (!captureRequested && selectedIndex >= 0) {
            bounds = layout.getBounds(selectedIndex);
            width = bounds.right * viewWidth;
            height = bounds.bottom * viewHeight;

            if (width > 0 && height > 0) {
                GLES20.glViewport((int) (bounds.left * viewWidth), (int) (bounds.top * viewHeight),
                        (int) width, (int) height);

                previewOverlay.setViewHeight(viewHeight);
                previewOverlay.setViewWidth(viewWidth);
                previewOverlay.setWidth(width);
                previewOverlay.setHeight(height);
                // The preview is centred, unscaled and unrotated, so it covers its cell's viewport
                // exactly.
                previewOverlay.setCenterX(0.0f);
                previewOverlay.setCenterY(0.0f);
                previewOverlay.setItemScaleX(1.f);
                previewOverlay.setItemScaleY(1.f);
                previewOverlay.setRotation(0);
                previewOverlay.setBaseScaleX(1f);
                previewOverlay.setBaseScaleY(1f);
                ((BorderFilter) previewOverlay).setBorderSize(dividerWidth);
                previewOverlay.draw();
            }
        }
    }

    /**
     * Like setSelectedText, but it resets the overlay's centre and item scale to their defaults
     * and does not set a path.
     */
    public void setSelectedTextDefault(final String text) {
        if (curIndex >= 0 && curIndex < baseOverlays.size()) {
            OverlayBase overlay;
            selectedIndex = curIndex;
            overlay = baseOverlays.get(selectedIndex);
            this.selectedOverlay = overlay;

            if (overlay != null) {
                overlay.setImagePath(text);
                overlay.setCenterX(0);
                overlay.setCenterY(0);
                overlay.setItemScaleX(1);
                overlay.setItemScaleY(1);
                this.callback.onOverlaySelect(overlay);
            }
        }
    }

    @Override
    public void setTags(String[] tagIds) {
        int j = 0;
        OverlayBase overlay;
        for (int i = 0; i < baseOverlays.size(); i++) {
            overlay = baseOverlays.get(i);

            if (overlay.getImagePath() == null && j < tagIds.length) {
                overlay.setImagePath(tagIds[j]);
                ((BorderedThumbnailFilter) overlay).setPath(tagIds[j]);
                j++;
            }
        }

        if (selectedIndex != -1) {
            overlay = baseOverlays.get(selectedIndex);
            this.callback.onOverlaySelect(overlay);
        }
    }

    @Override
    public void onSizeChanged() {
        super.onSizeChanged();

        if (layout != null) {
            layout.setViewSize(viewWidth, viewHeight);
        }

        if (filter != null) {
            // The mask takes the pipeline's offsets and scales so that it lines up with the image.
            RoundedCornerFilter f = filter;
            f.setOffsetX(effectPipeline.getOffsetX());
            f.setOffsetY(effectPipeline.getOffsetY());
            f.setScaleX(effectPipeline.getScaleX());
            f.setScaleY(effectPipeline.getScaleY());
        }
    }

    @Override
    public void updateLayout() {
        int i;
        RectF bounds;
        OverlayBase overlay;

        if (layout != null) {
            layout.setViewSize(viewWidth, viewHeight);

            // Cells are sized only when the overlay count equals the layout's level.
            if (baseOverlays != null && baseOverlays.size() == layout.getLevel()) {
                for (i = 0; i < layout.getLevel(); i++) {
                    bounds = layout.getBounds(i);
                    overlay = baseOverlays.get(i);
                    overlay.setViewSize((int) (viewWidth * bounds.right), (int) (viewHeight * bounds.bottom));
                }
            }
        }
    }

    @Override
    public int getNumOfEmptyOverlays() {
        int count = 0;
        for (OverlayBase overlay : baseOverlays) {
            if (overlay.getImagePath() == null) {
                count++;
            }
        }

        return count;
    }

    @Override
    public RectF getViewPort() {
        // Bounds of the selected cell, or null when no cell is selected.
        return selectedIndex >= 0 && selectedIndex < baseOverlays.size() ? layout.getBounds(selectedIndex) : null;
    }

    public void invalidateOverlays() {
        if (baseOverlays != null) {
            for (OverlayBase baseOverlay : baseOverlays) {
                baseOverlay.invalidate();
            }
        }
    }

    @Override
    public void clearSelection() {
        // Remembers the cell before clearing it, so it can still be targeted afterwards.
        curIndex = selectedIndex;
        selectedIndex = -1;
        super.clearSelection();
    }

    /** After a layout change: the photos take the new cells' sizes and the resize handles follow the grid. */
    public void fitOverlaysToLayout() {
        // The resize runs on the GL thread, while the callback below runs at once on the calling
        // thread without waiting for it.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                syncOverlayBounds();
                requestRender();
            }
        });
        callback.onOverlayMove(layout);
    }

    /**
     * Each photo takes its cell's pixel size: a 1080-wide view and a cell width of 0.5 give 540.
     * The layout is then given the view size.
     */
    private void syncOverlayBounds() {
        if (layout != null) {
            RectF bounds;
            BorderedThumbnailFilter overlay;

            if (baseOverlays != null && baseOverlays.size() == layout.getLevel()) {
                for (int i = 0; i < layout.getLevel(); i++) {
                    bounds = layout.getBounds(i);
                    overlay = (BorderedThumbnailFilter) baseOverlays.get(i);
                    overlay.updateViewSize((int) (viewWidth * bounds.right), (int) (viewHeight * bounds.bottom));
                }
            }
            layout.setViewSize((int) viewWidth, (int) viewHeight);
        }
    }

    GestureDetector gestureDetector = new GestureDetector(getContext(), new OverlayGestureListener2(this));

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base handler runs only when the gesture detector does not consume the event.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void setBorderWidth(float borderWidth) {
        super.setBorderWidth(borderWidth);
        // The grid stroke follows the border width, and the current selection, which may be null,
        // is reported as moved.
        layout.setStrokeScale(borderWidth);
        callback.onOverlayMove(selectedOverlay);
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public void setLayout(EffectItem item) {
        // The item must be a CurveGridBase, or the cast fails.
        this.layout = (CurveGridBase) item;
        this.layout.setStrokeScale(borderWidth);
    }

    @Override
    public void setOperation(EffectItem... operations) {
        Logger.logInfo("CmGLSV", " setOperation: ");
        // OverlayOperationTask hides the busy layer after it has rebuilt every cell's program.
        this.callback.showBusyLayer();
        queueEvent(new OverlayOperationTask(this, operations));
    }

}
