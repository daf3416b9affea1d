/*
 * Drives a camera preview that fills a grid of cells one at a time and then saves the finished
 * collage. Each frame, drawContent draws the background and then, per cell, the live camera feed
 * or an earlier snapshot, clipped by a rounded-corner overlay. Each capture request in
 * captureIfRequested snapshots the current cell into a texture and moves captureIndex on. The
 * request at the last cell grabs the whole view and frees the stored snapshots. setOperation
 * installs the grid layout, which must happen before drawing, capturing or setBorderWidth touch
 * layoutProvider.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.view.SurfaceHolder;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.effect.overlay.RoundedCornerFilter;
import com.velsavex.corephoto.effect.overlay.SplitViewFilter;
import com.velsavex.corephoto.camera.gl.CameraGLView;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;
import com.velsavex.corephoto.gl.GLTextureUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BorderCaptureRenderer extends CameraGLView {

    /**
     * Supplies the cell count (getLevel) and each cell's fractional bounds; code here reads right
     * and bottom as the cell's width and height fractions.
     */
    private CurveGridBase layoutProvider;

    /**
     * Preview transform for the cell in currentIndex, written by updateLayout and read by
     * drawContent.
     */
    private float scaleX, scaleY, offsetX, offsetY;

    /**
     * One GL texture id per captured cell, indexed by cell number, so at most 20 cells can be
     * stored.
     */
    private int[] textureIds = new int[20];

    /**
     * Number of cells captured so far, which is also the index of the next cell to capture.
     */
    private int captureIndex = 0;

    private int currentIndex;

    private List capturedBitmaps = new ArrayList();

    private float borderWidth = 0.01f;

    private float borderRadius = 0f;

    RoundedCornerFilter captureFilter;

    public BorderCaptureRenderer(Context context, EditorEventListener callback) {
        super(context, callback);
    }

    /**
     * Fits the preview into the cell's aspect ratio and centres it. For a 500x500 cell with a
     * 720x1280 preview, 1 < 1280/720, so realWidth = 720 and realHeight = 720. That gives scaleX
     * 1, scaleY 0.5625 and offsetY 0.21875. The old values are kept when currentIndex is out of
     * range.
     */
    final void updateLayout() {
        if (currentIndex < layoutProvider.getLevel()) {
            RectF rectF = layoutProvider.getBounds(currentIndex);
            float imgWidth = viewWidth * rectF.right;
            float imgHeight = viewHeight * rectF.bottom;
            // Fit the current cell's aspect ratio into the preview size
            float realWidth, realHeight;
            if (imgHeight >= imgWidth) {
                if (imgHeight / imgWidth >= previewHeight / previewWidth) {
                    realHeight = previewHeight;
                    realWidth = previewHeight * imgWidth / imgHeight;
                } else {
                    realWidth = previewWidth;
                    realHeight = previewWidth * imgHeight / imgWidth;
                }
            } else if (imgWidth / imgHeight >= previewWidth / previewHeight) {
                realWidth = previewWidth;
                realHeight = previewWidth * imgHeight / imgWidth;
            } else {
                realHeight = previewHeight;
                realWidth = previewHeight * imgWidth / imgHeight;
            }
            scaleX = realWidth / previewWidth;
            scaleY = realHeight / previewHeight;
            offsetX = (1f - scaleX) / 2f;
            offsetY = (1f - scaleY) / 2f;
        }
    }

    /**
     * Recycles every stored snapshot and empties the list, so the bitmaps can't be used after
     * this.
     */
    private void recycleBitmaps() {
        Iterator iter = capturedBitmaps.iterator();
        while (iter.hasNext()) {
            Bitmap bitmap = (Bitmap) iter.next();
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        capturedBitmaps.clear();
    }

    @Override
    protected void setupGl() {
        // The overlay filter is built here, before super.setupGl runs, so it exists before any
        // drawing.
        captureFilter = new RoundedCornerFilter();
        captureFilter.rebuild();

        renderer = new SplitViewFilter();
        super.setupGl();
    }

    public void setBackground(int color) {
        if (effectPipeline != null) {
            // The high byte selects a plain color (0) or a background filter (1)
            int type = (color >> 24) & 0xff;
            Logger.logInfo("CameraGLSV", "updateBackground() type:" + type);
            if (type == 0) {
                effectPipeline.setColor(color);
                captureFilter.setColor(color);
                requestRender();
            } else if (type == 1) {
                // The filtered background is applied through a queued task on the GL thread, not
                // set directly as a plain color is.
                queueEvent(new SetBackgroundTask(this, color));
            }
        }
    }

    @Override
    public void drawContent() {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        // Draws the background across the full view before any cell narrows the viewport.
        effectPipeline.draw();

        for (int i = 0; i < layoutProvider.getLevel(); i++) {
            final RectF bounds = layoutProvider.getBounds(i);
            // Cells 2% or less wide or tall skip this setup. The draws below still run for them
            // with the settings of the last cell that passed.
            if (bounds.right > 0.02 && bounds.bottom > 0.02) {
                currentIndex = i;
                updateLayout();
                renderer.setOffsetX(offsetX);
                renderer.setOffsetY(offsetY);
                renderer.setScaleX(scaleX);
                renderer.setScaleY(scaleY);

                ((SplitViewFilter) renderer).setSplitMode(i - captureIndex);
                ((SplitViewFilter) renderer).setSplitTexUnit(1);
                ((SplitViewFilter) renderer).setSplitTexId(textureIds[i]);
                final float w = bounds.right * viewWidth;
                final float h = bounds.bottom * viewHeight;
                GLES20.glViewport((int) (bounds.left * viewWidth),
                        (int) (bounds.top * viewHeight), (int) w, (int) h);

                captureFilter.setRatio(1f, w / h);
                captureFilter.setRect(bounds);
                // The radius is rescaled to the cell's width: a cell half the view width gets
                // twice the radius value.
                captureFilter.setRadius(borderRadius * viewWidth / w);
            }

            renderer.setRotation(cameraRotation);
            renderer.draw();
            captureFilter.draw();
        }
    }

    @Override
    public void onSizeChanged() {
        super.onSizeChanged();
        if (layoutProvider != null) {
            layoutProvider.setViewSize(viewWidth, viewHeight);
        }
    }

    @Override
    protected void captureIfRequested() {
        if (captureRequested) {
            // The request at the last cell saves the whole composed view instead of the cell
            // alone. It deletes the captureIndex textures made for the earlier cells. captureIndex
            // is not reset here; resetCaptureIndex does that.
            if (captureIndex == layoutProvider.getLevel() - 1) {
                final Bitmap capturedBitmap = captureBitmap(0, 0, getWidth(), getHeight());
                captureRequested = false;
                callback.onImageReady(capturedBitmap);
                GLES20.glDeleteTextures(captureIndex, textureIds, 0);
                recycleBitmaps();
            } else {
                final RectF bounds = layoutProvider.getBounds(captureIndex);
                int left = (int) (bounds.left * viewWidth);
                int top = (int) (bounds.top * viewHeight);
                int right = (int) (bounds.right * viewWidth);
                int bottom = (int) (bounds.bottom * viewHeight);
                // right and bottom hold pixel width and height here, taken from the fractional
                // bounds.
                final Bitmap capturedBitmap = captureBitmap(left, top, right, bottom);
                textureIds[captureIndex] = GLTextureUtils.loadTexture2(capturedBitmap);
                capturedBitmaps.add(capturedBitmap);
                captureRequested = false;
                // A null image reports that one cell is done; only the final request passes a
                // bitmap.
                callback.onImageReady(null);
                captureIndex++;
            }
        }
    }

    public void resetCaptureIndex() {
        this.captureIndex = 0;
    }

    public float getBorderRadius() {
        return borderRadius;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        // Needs layoutProvider to be set already, or this throws.
        this.layoutProvider.setStrokeScale(borderWidth);
    }

    @Override
    public void setOperation(EffectItem... operations) {
        // Element 1 must be the grid layout. Swapping in a different layout drops earlier
        // snapshots and restarts capture at the first cell.
        if (operations != null && this.layoutProvider != operations[1]) {
            recycleBitmaps();
            this.captureIndex = 0;
            this.layoutProvider = (CurveGridBase) operations[1];
            this.layoutProvider.setViewSize(viewWidth, viewHeight);
            setBorderWidth(borderWidth);
        }
        callback.showBusyLayer();
        if (renderer != null) {
            // The layout is applied on the GL thread, and only once the split renderer exists.
            queueEvent(new SetLayoutTask(this, operations));
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

        Logger.logInfo("CameraGLSV", "surfaceDestroyed Start");
        // Snapshots are released before the parent tears the surface down.
        recycleBitmaps();
        super.surfaceDestroyed(surfaceHolder);
        Logger.logInfo("CameraGLSV", "surfaceDestroyed End");
    }
}
