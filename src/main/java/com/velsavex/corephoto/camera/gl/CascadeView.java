/*
 * Renders several stacked image layers ("cascades"), each drawn into its own offscreen frame
 * buffer, and lets touches either move one layer or adjust one of the tilt-shift blur bands that
 * separate them. drawContent redraws only the layers that are marked stale or being moved, and
 * drawCascades repeats one overlay in shrinking, centred viewports. onSizeChanged must run before
 * drawContent, because it creates the frame buffers and textures that drawContent renders into.
 * Touch handling goes through fallbackToBaseOverlay, which hit-tests the blur bands and sets
 * movingId or adjustingId. tryDragOverlay then moves the chosen layer or changes the chosen band's
 * focus point or blur.
 */
package com.velsavex.corephoto.camera.gl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.effect.Effect;
import android.opengl.GLES20;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.blur.RotatedBlurFilter;
import com.velsavex.corephoto.effect.blur.TiltShiftBlurFilter;
import com.velsavex.corephoto.gl.filter.DefaultOverlayFilter;
import com.velsavex.corephoto.gl.GLTextureUtils;
import com.velsavex.corephoto.touch.DragEvent;
import com.velsavex.corephoto.touch.TouchEvent;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.overlay.OverlayBase;

import java.nio.IntBuffer;

public abstract class CascadeView extends OverlayEditorGLSV {

    private ValueAnimator adjustAnimator;
    private float startOffsetX;
    /**
     * Pinch span recorded when a two-finger drag starts; -1 means it has not been captured yet for
     * the current touch.
     */
    private float dragStartX;
    private float dragStartBlur;

    private OverlayBase defaultOverlay = new DefaultOverlayFilter();

    //cascade
    protected int[] cascadeTextures;
    /**
     * One flag per level; a level's frame buffer is redrawn only while its flag is false or while
     * it is the moving layer.
     */
    protected boolean cascadeDone[];

    protected int cascadeOffsetX;
    protected int cascadeOffsetY;

    protected int cascadeWidth;
    protected int cascadeHeight;
    protected int cascadeLevels;
    protected int movingId;
    protected int adjustingId;
    protected int cascadeCount;
    public TiltShiftBlurFilter cascadeBlurs[];
    protected IntBuffer framebufferIds;
    private float baseZoom;

    public CascadeView(final Context context, final EditorEventListener editorCallback, int cascadeLevels) {
        super(context, editorCallback);
        this.cascadeLevels = cascadeLevels;
        movingId = -1;
        adjustingId = 0;
        cascadeDone = new boolean[cascadeLevels];
        // Two textures per blur band, so the array holds (levels - 1) * 2 entries; framebufferIds
        // is sized to match.
        cascadeTextures = new int[(this.cascadeLevels - 1) * 2];
        // One blur band sits between each pair of adjacent levels.
        cascadeBlurs = new TiltShiftBlurFilter[cascadeLevels - 1];
        cascadeCount = 1;
        cascadeOffsetX = cascadeOffsetY = 0;
    }

    @Override
    public void applyEffect2(Effect effect) {
        // Every base overlay must be a RotatedBlurFilter, or the cast fails.
        for (OverlayBase base : baseOverlays) {
            RotatedBlurFilter filter = (RotatedBlurFilter) base;
            filter.applyEffect(effect);
            filter.swapTextures();
        }
    }

    private void setAdjustingBlur(float blur) {
        // Blur amount is kept within [0, 0.5], the same range setBlurV uses.
        if (blur < 0) blur = 0;
        else if (blur > 0.5f) blur = 0.5f;
        cascadeBlurs[adjustingId].setBlurAmount(blur);
    }

    /**
     * The focus point is in normalised view coordinates, so both axes are clamped to [0, 1].
     */
    private void setAdjustingOffset(float x, float y) {
        if (x < 0) x = 0;
        else if (x > 1) x = 1;
        if (y < 0) y = 0;
        else if (y > 1) y = 1;
        cascadeBlurs[adjustingId].setPointX(x);
        cascadeBlurs[adjustingId].setPointY(y);
    }

    /**
     * Draws to the screen, drawing the overlay cascadeCount times; copy i is inset by i offsets on
     * every side. For example, a 1000-pixel width with offset 100 gives copy 2 a viewport starting
     * at x = 200 and 600 pixels wide. Copies whose size would drop to zero or below are skipped.
     */
    protected void drawCascades(OverlayBase baseOverlay) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        for (int i = 0; i < cascadeCount; ++i) {
            int w = (int) viewWidth - i * 2 * cascadeOffsetX;
            int h = (int) viewHeight - i * 2 * cascadeOffsetY;
            if (w > 0 && h > 0) {
                GLES20.glViewport(i * cascadeOffsetX, i * cascadeOffsetY, w, h);
                baseOverlay.draw();
            }
        }
    }

    protected void renderCascade(OverlayBase baseOverlay, int framebuffer, int id) {
        if (movingId == id || !cascadeDone[id]) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
            int c = ((RotatedBlurFilter) baseOverlay).getVibrantColor();
            // The packed colour is read with red in the low byte, then green, then blue, and each
            // channel is scaled by 1/256.
            GLES20.glClearColor((c & 0xFF) / 256f, (c >> 8 & 0xFF) / 256f, (c >> 16 & 0xFF) / 256f, 1);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            baseOverlay.draw();
            cascadeDone[id] = true;
        }
    }

    @Override
    public boolean tryDragOverlay(OverlayBase overlay, DragEvent info, TouchEvent touchInfo) {
        if (overlay == defaultOverlay) {
            // Two fingers change the blur: the change in pinch span since the start, divided by 3,
            // is added to the blur the band had when the pinch began.
            if (touchInfo.getPointerCount() == 2) {//scale
                if (dragStartX == -1) {
                    dragStartX = info.getSpan();
                    dragStartBlur = cascadeBlurs[adjustingId].getBlurAmount();
                }
                setAdjustingBlur(dragStartBlur + (info.getSpan() - dragStartX) / 3);
            } else {
                float x = startOffsetX + info.getDeltaX() / viewWidth;
                float y;
                // Only the last band is hit-tested with raw y in selectCascade, and the others use
                // 1 - y, so a vertical drag moves the last band with the finger and the others
                // against it.
                if (adjustingId == cascadeBlurs.length - 1) {
                    y = baseZoom + info.getDeltaY() / viewHeight;
                } else {
                    y = baseZoom - info.getDeltaY() / viewHeight;
                }
                setAdjustingOffset(x, y);
            }
            requestRender();
        } else {
            super.tryDragOverlay(overlay, info, touchInfo);
        }
        // The drag is always reported as handled, even when it is passed to the superclass.
        return true;
    }

    @Override
    public boolean onOverlayDrag(Object o, DragEvent info, TouchEvent touchInfo) {
        return tryDragOverlay((OverlayBase) o, info, touchInfo);
    }

    public void refreshCascades() {
        invalidateCascades();
        resetCascades();
        requestRender();
    }

    /*************
     * overrides
     ***********/

    @Override
    protected void setupGl() {
        // Blur filters are created once and kept, but their GL state is initialised again on every
        // new surface.
        for (int i = 0; i < cascadeBlurs.length; ++i) {
            if (cascadeBlurs[i] == null) {
                cascadeBlurs[i] = new TiltShiftBlurFilter("", -1, -1, -1);
            }
            cascadeBlurs[i].init();
        }
        framebufferIds = null; // a new surface has none of the old context's frame buffers and textures
        super.setupGl();
    }

    @Override
    protected void drawContent() {
        // Each level is rendered at cascade resolution, which onSizeChanged may set smaller than
        // the view.
        GLES20.glViewport(0, 0, cascadeWidth, cascadeHeight);
        for (int i = 0; i < cascadeLevels; ++i)
            renderCascade(baseOverlays.get(i), framebufferIds.get(i), i);
    }

    /**
     * Offsets are 10% of the view for up to 4 copies; above that the scale is 0.4 / count. For 8
     * copies that is 0.05, so the innermost copy (i = 7) loses 70% of the width.
     */
    public synchronized void setCascadeCount(int cascadeCount) {
        this.cascadeCount = cascadeCount;
        float scale = 0.1f;
        if (cascadeCount > 4) scale = 0.4f / cascadeCount;
        this.cascadeOffsetY = (int) (viewHeight * scale);
        this.cascadeOffsetX = (int) (scale * viewWidth);
    }

    @Override
    public void queueEffect(Effect effect) {
        // The effect is applied on the GL thread through the render queue, not on the caller's
        // thread.
        queueEvent(new ApplyEffectTask(this, effect));
    }

    @Override
    public void finishEffect() {
        // Swaps each layer's textures so the effect result takes effect, then marks every level
        // stale so it is redrawn.
        for (OverlayBase base : baseOverlays) {
            RotatedBlurFilter filter = (RotatedBlurFilter) base;
            filter.swapTextures();
        }
        invalidateCascades();
        requestRender();
    }

    @Override
    public void setOperation(EffectItem... params) {

    }

    @Override
    public void onSizeChanged() {
        super.onSizeChanged();
        if (framebufferIds != null) {
            // Old buffers are deleted only when they belong to the current context; setupGl nulls
            // the buffer after a context loss, so a new one is allocated instead.
            GLES20.glDeleteFramebuffers(cascadeTextures.length, framebufferIds);
            GLES20.glDeleteTextures(cascadeTextures.length, cascadeTextures, 0);
        } else framebufferIds = IntBuffer.allocate(cascadeTextures.length);

        GLES20.glGenFramebuffers(cascadeTextures.length, framebufferIds);
        float scale = 1.0f;
        // Three levels render at 80% of the view size and four at 75%; any other count uses full
        // size.
        if (cascadeLevels == 3) scale = 0.8f;
        else if (cascadeLevels == 4) scale = 0.75f;
        cascadeWidth = (int) (viewWidth * scale);
        cascadeHeight = (int) (scale * viewHeight);
        for (int i = 0; i < cascadeTextures.length; ++i) {
            cascadeTextures[i] = GLTextureUtils.createFrameBuffer(cascadeWidth, cascadeHeight, framebufferIds.get(i));
        }
        // Newly created textures hold no image yet, so every level must be rendered again.
        invalidateCascades();
    }

    @Override
    public void cancelEffect() {
        for (OverlayBase base : baseOverlays) {
            RotatedBlurFilter filter = (RotatedBlurFilter) base;
            // Drops any effect output without swapping, so each layer keeps its previous image.
            filter.releaseExtraTextures();
        }
        invalidateCascades();
        requestRender();
    }

    @Override
    public void reloadImages() {
        queueEvent(new RefreshCascadeTask(this));
    }

    @Override
    protected OverlayBase fallbackToBaseOverlay(OverlayBase overlay, TouchEvent info) {
        // Runs only when no overlay was hit. If a band is already being adjusted, the drag keeps
        // adjusting it and captures the band's current point as the starting point.
        if (overlay == null) {
            if (adjustingId != -1) {
                dragStartX = -1;
                startOffsetX = cascadeBlurs[adjustingId].getPointX();
                baseZoom = cascadeBlurs[adjustingId].getPointY();
                overlay = defaultOverlay;
            } else {
                selectCascade(info);
                // With no band selected, touching a band selects layer 0 for moving instead of
                // switching to adjusting.
                if (adjustingId != -1) {
                    adjustingId = -1;
                    movingId = 0;
                }
                // The layer is returned only if movingId is a valid index; otherwise the method
                // returns null.
                if (movingId >= 0 && movingId < baseOverlays.size()) {
                    overlay = baseOverlays.get(movingId);
                }
            }

        }
        return overlay;
    }

    /**
     * blendAt returning 2 means the touch is on that band, and 0 or 1 means one side of it. Bands
     * are tested from the last one down, and earlier bands use a flipped y. Band counts other than
     * 1 to 3 leave the selection unchanged.
     */
    private void selectCascade(TouchEvent info) {
        if (cascadeBlurs.length == 1) {
            int id = cascadeBlurs[0].blendAt(info.getX() / viewWidth, info.getY() / viewHeight);
            if (id == 2) {
                movingId = -1;
                adjustingId = 0;
            } else {
                movingId = id;
                adjustingId = -1;
            }
        } else if (cascadeBlurs.length == 2) {
            //detect
            int id = cascadeBlurs[1].blendAt(info.getX() / viewWidth, info.getY() / viewHeight);
            if (id == 2) {
                movingId = -1;
                adjustingId = 1;
            } else if (id == 0) {
                // Side 0 of the second band belongs to the third layer, so no other band needs
                // testing.
                movingId = 2;
                adjustingId = -1;
            } else {
                //select 2nd cascade
                id = cascadeBlurs[0].blendAt(info.getX() / viewWidth, 1 - info.getY() / viewHeight);
                if (id == 2) {
                    movingId = -1;
                    adjustingId = 0;
                } else {
                    movingId = id;
                    adjustingId = -1;
                }
            }
        } else if (cascadeBlurs.length == 3) {
            //detect
            int id = cascadeBlurs[2].blendAt(info.getX() / viewWidth, info.getY() / viewHeight);
            if (id == 2) {
                movingId = -1;
                adjustingId = 2;
            } else if (id == 0) {
                //detect the first cascade
                id = cascadeBlurs[0].blendAt(info.getX() / viewWidth, 1 - info.getY() / viewHeight);
                if (id == 2) {
                    movingId = -1;
                    adjustingId = 0;
                } else {
                    movingId = id;
                    adjustingId = -1;
                }
            } else if (id == 1) {
                //detect the 2nd cascade
                id = cascadeBlurs[1].blendAt(info.getX() / viewWidth, 1 - info.getY() / viewHeight);
                if (id == 2) {
                    movingId = -1;
                    adjustingId = 1;
                } else {
                    // Sides of the second band map to layers 2 and 3 here, after layers 0 and 1 of
                    // the first band.
                    movingId = id + 2;
                    adjustingId = -1;
                }
            }
        }
    }

    public OverlayBase getCascade(int id) {
        return baseOverlays.get(id);
    }

    public float getBlurV() {
        // When no band is selected, the first band's blur is reported.
        return adjustingId == -1 ? cascadeBlurs[0].getBlurAmount() : cascadeBlurs[adjustingId].getBlurAmount();
    }

    public int getCascadeCount() {
        return cascadeCount;
    }

    public int getMovingId() {
        return movingId;
    }

    public void invalidateCascades() {
        for (int i = 0; i < cascadeDone.length; ++i)
            cascadeDone[i] = false;
    }

    protected void resetCascades() {
        for (OverlayBase baseOverlay : baseOverlays) {
            baseOverlay.invalidate();
        }
    }

    public void animateSelection() {
        // A running pulse is cancelled first, so only one animator reference is held at a time.
        if (adjustAnimator != null && adjustAnimator.isRunning()) {
            adjustAnimator.cancel();
            adjustAnimator = null;
        }
        if (movingId != -1) {
            // The selected item pulses in alpha from 1 down to 0.3 and back over 300 ms.
            adjustAnimator = ValueAnimator.ofFloat(1, 0.3f, 1f);
            adjustAnimator.setDuration(300);
            adjustAnimator.addUpdateListener(new MovingUpdateListener(this));
            adjustAnimator.addListener(new MovingEndListener(this));
            adjustAnimator.start();
        } else {
            for (OverlayBase base : baseOverlays) {
                base.setAlpha(1.0f);
            }
        }

        if (adjustingId != -1) {
            // Alpha is reset on all bands before the pulse starts, so a band selected earlier does
            // not stay faded.
            for (TiltShiftBlurFilter filter : cascadeBlurs)
                filter.setAlpha(1.0f);
            adjustAnimator = ValueAnimator.ofFloat(1, 0.3f, 1f);
            adjustAnimator.setDuration(300);
            adjustAnimator.addUpdateListener(new AdjustingUpdateListener(this));
            adjustAnimator.addListener(new AdjustingEndListener(this));
            adjustAnimator.start();
        } else {
            for (TiltShiftBlurFilter filter : cascadeBlurs)
                filter.setAlpha(1.0f);
        }

        // Alpha changes alter rendered output, so every level is marked for redraw.
        invalidateCascades();
    }

    public void setAdjustingId(int id) {
        movingId = -1;
        adjustingId = id;
        animateSelection();
        requestRender();
    }

    public void setBlurV(float value) {
        if (value < 0) value = 0;
        else if (value > 0.5f) value = 0.5f;
        // Sets the same clamped blur on every band, not only the band being adjusted.
        for (TiltShiftBlurFilter filter : cascadeBlurs)
            filter.setBlurAmount(value);
    }

    public void setMovingId(int movingId) {
        adjustingId = -1;
        this.movingId = movingId;
        // Unlike setAdjustingId, this does not start the selection pulse.
        requestRender();
    }
}
