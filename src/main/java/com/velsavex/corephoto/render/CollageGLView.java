/*
 * Renders a photo collage by drawing the effect pipeline and the stacked border overlays into an
 * offscreen framebuffer, then drawing that framebuffer's texture to the screen through a
 * second-texture filter. The offscreen framebuffer is scaled by renderScale. When a touch hits no
 * other overlay, picking falls back to the base overlays, searched from the topmost down, and the
 * hit overlay is moved to the end of the list so it draws on top. setupGl must run before
 * onSizeChanged, which uses backgroundRenderer. onSizeChanged must run before drawContent, which
 * binds framebufferIds. Effect operations are queued as tasks onto the GL thread.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.opengl.GLES20;

import com.velsavex.corephoto.effect.overlay.BorderOverlay;
import com.velsavex.corephoto.effect.overlay.EmptyMaskFilter;
import com.velsavex.corephoto.effect.overlay.ThumbnailFilter;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.gl.GLTextureUtils;
import com.velsavex.corephoto.gl.filter.SecondTextureFilter;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.touch.TouchEvent;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.render.view.BaseOverlayGLView;

import java.nio.IntBuffer;

public class CollageGLView extends BaseOverlayGLView {
    protected SecondTextureFilter backgroundRenderer;
    /**
     * Passed to the background renderer both as its constructor texture argument and as the
     * texture unit on each draw.
     */
    protected int sourceTexture = 0;
    protected int framebufferTexture;
    /**
     * Null means no offscreen framebuffer exists yet, so onSizeChanged deletes old GL objects only
     * when this is set.
     */
    protected IntBuffer framebufferIds;
    private EmptyMaskFilter selectedOverlayRenderer;
    /**
     * Incremented once for each added overlay, so overlays added here each get a distinct position
     * index.
     */
    protected int overlayIdCounter = 0;
    /**
     * -1 means no overlay is targeted, and findOverlayById then returns null without searching.
     */
    private int curOverlayId = -1;
    private float renderScale = 1.0f;

    public CollageGLView(Context context, EditorEventListener callback) {
        super(context, callback);
    }

    /**
     * Linear search on position index that casts every element to BorderOverlay, so the list must
     * hold only that type.
     */
    private OverlayBase findOverlayById(int id) {
        if (baseOverlays != null && curOverlayId != -1) {
            for (OverlayBase overlayBase : this.baseOverlays) {
                BorderOverlay overlay = (BorderOverlay) overlayBase;
                if (overlay.getPositionIndex() == id) {
                    return overlay;
                }
            }
        }
        return null;
    }

    /**
     * Copies the selected overlay's size, transform and border onto the mask filter and draws it,
     * so the highlight follows the overlay on every frame.
     */
    private void syncPreviewOverlay() {
        if (selectedOverlayRenderer != null && selectedOverlay != null) {
            selectedOverlayRenderer.setViewHeight(viewHeight);
            selectedOverlayRenderer.setViewWidth(viewWidth);
            selectedOverlayRenderer.setCenterX(selectedOverlay.getCenterX());
            selectedOverlayRenderer.setCenterY(selectedOverlay.getCenterY());
            selectedOverlayRenderer.setItemScaleX(selectedOverlay.getItemScaleX());
            selectedOverlayRenderer.setItemScaleY(selectedOverlay.getItemScaleY());
            selectedOverlayRenderer.setRotation(selectedOverlay.getRotation());
            selectedOverlayRenderer.setBaseScaleX(selectedOverlay.getBaseScaleX());
            selectedOverlayRenderer.setBaseScaleY(selectedOverlay.getBaseScaleY());
            selectedOverlayRenderer.setWidth(selectedOverlay.getWidth());
            selectedOverlayRenderer.setHeight(selectedOverlay.getHeight());
            selectedOverlayRenderer.setBorderSize(dividerWidth);
            selectedOverlayRenderer.draw();
        }
    }

    @Override
    protected OverlayBase fallbackToBaseOverlay(OverlayBase picked, TouchEvent event) {
        // Searches from the end of the list because later overlays are drawn over earlier ones.
        if (picked == null) {
            int i;
            OverlayBase basePicked = null;

            for (i = baseOverlays.size() - 1; i >= 0; i--) {
                basePicked = baseOverlays.get(i);

                // Converts touch coordinates to a centre origin: in a 1080-wide view, a touch at
                // x=540 becomes 0.
                if (basePicked.containsPoint(event.getX() - viewWidth / 2.0f, event.getY() - viewHeight / 2.0f)) {
                    picked = basePicked;
                    break;
                }
            }

            // The loop leaves i at -1 only when no overlay contains the point.
            if (i == -1) {
                picked = null;
            }

            // Moving the hit overlay to the end makes it draw last, on top, from the next frame
            // on.
            if (picked != null && i != -1) {
                moveToEnd(baseOverlays, picked);
            }
        }
        // When the selection changes away from a ThumbnailFilter, its zoom is reset.
        if (picked != selectedOverlay && selectedOverlay instanceof ThumbnailFilter) {
            ((ThumbnailFilter) selectedOverlay).resetZoom();
        }
        return picked;
    }

    @Override
    protected void setupGl() {
        framebufferIds = null; // a new surface has none of the old context's frame buffers and textures
        super.setupGl();
        effectPipeline.enableVerticalFlip();

        // setup background renderer
        backgroundRenderer = new SecondTextureFilter("", sourceTexture);
        backgroundRenderer.init();

        selectedOverlayRenderer = new EmptyMaskFilter();
        selectedOverlayRenderer.init();
    }

    public void setSelectedOverlayText(final String assetFile) {
        final OverlayBase overlay = findOverlayById(curOverlayId);

        // An overlay is already targeted, so its image is swapped in place and its position is
        // flagged for recalculation while it keeps its place.
        if (overlay != null) {
            overlay.setImagePath(assetFile);
            ((BorderOverlay) overlay).setPositionCalculated(false);
            ((BorderOverlay) overlay).setKeepPosition(true);
            this.selectedOverlay = overlay;

            this.callback.onOverlaySelect(overlay);
        } else {
            // No targeted overlay exists, so the image is added as a new overlay.
            addBaseOverlays(assetFile);
        }
    }

    @Override
    public void addBaseOverlays(String... assetFiles) {
        if (assetFiles != null) {
            OverlayBase overlay;
            int numOfOverlays = assetFiles.length;
            // Computed before any additions, so every overlay in the batch gets the final count as
            // its layout mode: for example, 2 existing plus 3 new gives 5.
            int totalOverlays = baseOverlays.size() + numOfOverlays;

            for (String imagePath : assetFiles) {
                overlay = new BorderOverlay(getContext(), imagePath, 0);
                ((BorderOverlay) overlay).setPositionIndex(overlayIdCounter++);
                ((BorderOverlay) overlay).setLayoutMode(totalOverlays);
                baseOverlays.add(overlay);

                // Only a single addition to a collage that already has an overlay selects the new
                // one, so the first overlay and batch additions stay unselected.
                if (assetFiles.length == 1 && baseOverlays.size() > 1) {
                    this.selectedOverlay = overlay;

                    this.callback.onOverlaySelect(overlay);
                    this.callback.onOverlayMove(overlay);
                }
            }
        }
    }

    @Override
    public void drawContent() {
        OverlayBase overlay;

        // The offscreen pass uses the scaled size, which matches the texture created in
        // onSizeChanged.
        GLES20.glViewport(0, 0, (int) (viewWidth * renderScale), (int) (viewHeight * renderScale));
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds.get(0));
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // draw effect pipeline into the offscreen framebuffer
        effectPipeline.draw();

        // draw overlays into the offscreen framebuffer
        for (int i = 0; i < baseOverlays.size(); i++) {
            overlay = baseOverlays.get(i);
            if (overlay != null) {
                overlay.draw();

                // During a capture, the selection highlight and the move callback are skipped, so
                // the highlight is not baked into the captured frame.
                if (!captureRequested) {
                    if (selectedOverlay == overlay) {

                        // The highlight is drawn right after its overlay, so overlays later in the
                        // list still draw over it.
                        syncPreviewOverlay();

                        this.callback.onOverlayMove(selectedOverlay);
                    }
                }
            }
        }

        // draw framebufferTexture to the main buffer with the background renderer
        GLES20.glViewport(0, 0, (int) (viewWidth), (int) (viewHeight));
        // Framebuffer 0 is the default, on-screen buffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        backgroundRenderer.setTextureUnit(sourceTexture);
        backgroundRenderer.setTextureId(framebufferTexture);
        backgroundRenderer.draw();
    }

    @Override
    public void setTags(String[] tagIds) {
        addBaseOverlays(tagIds);
    }

    @Override
    public void onSizeChanged() {
        int width = (int) (viewWidth * renderScale);
        int height = (int) (viewHeight * renderScale);

        // The old framebuffer and texture are deleted before new ones are made, so each resize
        // does not leave them allocated.
        if (framebufferIds != null) {
            GLES20.glDeleteFramebuffers(1, framebufferIds);
            GLES20.glDeleteTextures(1, new int[]{framebufferTexture}, 0);
        }
        framebufferIds = IntBuffer.allocate(1);
        GLES20.glGenFramebuffers(1, framebufferIds);
        framebufferTexture = GLTextureUtils.createFrameBuffer(width, height, framebufferIds.get(0));

        backgroundRenderer.setHeight(height);
        backgroundRenderer.setWidth(width);
        backgroundRenderer.setViewSize(width, height);

        // The superclass runs only after the new framebuffer and renderer sizes are in place.
        super.onSizeChanged();
    }

    @Override
    public int getNumOfEmptyOverlays() {
        // Fixed cap of nine: for example, with 4 overlays present, 5 empty slots are reported.
        int maxOverlays = 9;
        return maxOverlays - baseOverlays.size();
    }

    public void setBgOperation(EffectItem... operations) {
        Logger.logInfo("CollageEditorFGLSV", " setOperation: ");
        // Runs on the GL thread; unlike setOperation, this shows no busy layer.
        queueEvent(new CollageBgOperationTask(this, operations));
    }

    public void setBorderColor(int color) {
        for (OverlayBase baseOverlay : baseOverlays) {
            ((BorderOverlay) baseOverlay).setColor(color);
        }
        // Border colour changes show only after this redraw request.
        requestRender();
    }

    public void setCurOverlayId(int curOverlayId) {
        this.curOverlayId = curOverlayId;
    }

    @Override
    public void setOperation(EffectItem... operations) {
        Logger.logInfo("CollageEditorFGLSV", " setOperation: ");
        // The busy layer is shown before queuing, so it is already visible while the task waits
        // for the GL thread.
        this.callback.showBusyLayer();
        queueEvent(new CollageOperationTask(this, operations));
    }

}
