/*
 * Keeps three lists of overlays for a photo editor view and sends touch, drawing and effect
 * requests to them. Base overlays are drawn with the effect pipeline in drawContent, stickers in
 * drawOverlay and text overlays in drawForeground, each list from first to last. Overlays added
 * from the UI join their list at once, while their GL setup is queued as a task. The
 * OverlayTouchTarget methods serve the TouchHandler built with this view: findOverlayFor picks and
 * selects the topmost hit, onOverlayStateRequest fills a DragEvent, and onOverlayDrag applies it.
 * selectedOverlay is shared by touch handling and drawing, which draws a border preview around it.
 */
package com.velsavex.corephoto.camera.gl;

import android.content.Context;
import android.media.effect.Effect;
import android.opengl.GLES20;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.gl.filter.BorderFilter;
import com.velsavex.corephoto.gl.filter.OverlayMarker;
import com.velsavex.corephoto.gl.filter.RotatedAlphaFilter;
import com.velsavex.corephoto.gl.filter.RotatedAlphaTextureFilter;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.overlay.EffectOverlay;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.touch.DragEvent;
import com.velsavex.corephoto.touch.OverlayTouchTarget;
import com.velsavex.corephoto.touch.TouchEvent;
import com.velsavex.corephoto.touch.TouchHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OverlayEditorGLSV extends BaseGLView implements OverlayTouchTarget {
    /**
     * Null when nothing is selected. The add tasks, findOverlayAt and the remove methods change
     * it, and drawing reads it to place the border.
     */
    public OverlayBase selectedOverlay;
    /**
     * BorderFilter created in setupGl; null before that.
     */
    protected OverlayBase previewOverlay;
    private TouchHandler touchHandler = new TouchHandler(this);
    /**
     * Kept in 0..2 by cycleMode. pushOverlayState reads bits 0 and 1, and tryDragOverlay passes it
     * to the overlay.
     */
    protected int blendMode = 1;
    public List<OverlayBase> baseOverlays = new ArrayList<OverlayBase>();
    /**
     * Copy-on-write lists: a loop over them sees a snapshot and does not throw when entries are
     * added or removed meanwhile. baseOverlays is a plain ArrayList without that guarantee.
     */
    protected List<OverlayBase> textOverlays = new CopyOnWriteArrayList<OverlayBase>();
    protected List<OverlayBase> stickers = new CopyOnWriteArrayList<OverlayBase>();
    protected int viewWidth2;//screen width
    protected int viewHeight2;//screen height
    private boolean overlayRotateEnabled;

    public OverlayEditorGLSV(Context context, EditorEventListener callback) {
        super(context, callback);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        viewWidth2 = metrics.widthPixels;
        viewHeight2 = metrics.heightPixels;
        overlayRotateEnabled = true;
        // A zero metric falls back to 512, so setupGl does not pass a zero size to loadImage.
        if (viewWidth2 == 0) viewWidth2 = 512;
        if (viewHeight2 == 0) viewHeight2 = 512;
    }


    /**
     * The flag is stored for overlays added later and applied to the existing stickers and text
     * overlays; base overlays are not changed.
     */
    public void setEnableOverlayRotate(boolean flag) {
        overlayRotateEnabled = flag;
        for (OverlayBase overlayBase : stickers) {
            overlayBase.setRotationEnabled(flag);
        }

        for (OverlayBase overlayBase : textOverlays) {
            overlayBase.setRotationEnabled(flag);
        }


    }

    public void cycleMode() {
        // Steps 1 to 2, 2 to 0, then 0 to 1.
        blendMode = (blendMode + 1) % 3;
        requestRender();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return touchHandler.onTouchEvent(e);
    }

    /**
     * Does nothing without a renderer. The queued task casts renderer to EffectOverlay.
     */
    public void queueEffect(final Effect effect) {
        if (renderer != null) {
            queueEvent(new ApplyEffectTask2(this, effect));
        }
    }

    /**
     * With an item, the busy layer is shown here and hidden by ShowOperationTask after the
     * pipeline is updated. Without one, setColor runs at once on the calling thread.
     */
    public void applyOperation(EffectItem mOperation, int countSelected) {
        if (mOperation != null) {
            callback.showBusyLayer();
            queueEvent(new ShowOperationTask(this, mOperation));
        } else {
            effectPipeline.setColor(countSelected);
            requestRender();
        }
    }

    /**
     * Unlike queueEffect, this runs on the calling thread and swaps textures right after the
     * effect. It requests no render.
     */
    public void applyEffect2(final Effect effect) {

        if (renderer != null) {
            ((EffectOverlay) renderer).applyEffect(effect);
            ((EffectOverlay) renderer).swapTextures();
        }
    }

    public void finishEffect() {
        if (renderer != null) {
            ((EffectOverlay) renderer).swapTextures();
            requestRender();
        }
    }

    public void reloadImages() {
        if (renderer != null) {
            queueEvent(new ResetOverlayTask(this));
        }
    }

    public void cancelEffect() {
        Logger.logInfo("CmGLSV", "cancelEffect() curOverlay:" + renderer);
        if (renderer != null) {
            ((EffectOverlay) renderer).releaseExtraTextures();
            requestRender();
        }
    }

    // moves the overlay to the end of the list so it is drawn last, on top
    protected void moveToEnd(List<OverlayBase> list, OverlayBase o) {
        if (list.size() > 1 && o != null) {
            int index = list.indexOf(o);
            if (index != -1 && index != list.size() - 1) {
                // Shifts each later entry one slot left and then writes o last, so the size never
                // changes; for example [A,B,C,D] with o at B becomes [A,C,D,D] and then [A,C,D,B].
                for (int i = index; i < list.size() - 1; ++i) {
                    list.set(i, list.get(i + 1));
                }
                list.set(list.size() - 1, o);
            }
        }
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public OverlayBase findOverlayAt(TouchEvent touchEvent) {
        // Text overlays are tested first, then stickers, then base overlays, and each search stops
        // at the first hit. A hit text overlay or sticker moves to the end of its list, so it is
        // drawn last from then on.
        OverlayBase overlay = hitTestOverlays(textOverlays, touchEvent);
        if (textOverlays.size() > 1 && overlay != null) {
            moveToEnd(textOverlays, overlay);
        }
        if (overlay == null) {
            overlay = hitTestOverlays(stickers, touchEvent);
            if (stickers.size() > 1 && overlay != null) {
                moveToEnd(stickers, overlay);
            }
        }
        overlay = fallbackToBaseOverlay(overlay, touchEvent);
        // The callback fires only when the selection changes, which includes a touch on nothing
        // clearing a selection. An OverlayMarker is reported again even when it is already
        // selected.
        if (overlay != selectedOverlay || overlay instanceof OverlayMarker) {
            selectedOverlay = overlay;
            callback.onOverlaySelect(selectedOverlay);
            requestRender();
        }
        return overlay;
    }

    public void pushOverlayState(OverlayBase overlay, DragEvent dragEvent) {
        // The third argument is true when bit 1 of blendMode is clear, the fifth when bit 1 is
        // set, and the eighth when bit 0 is set. For blendMode 0, 1 and 2 that gives
        // (true,false,false), (true,false,true) and (false,true,false). The fourth argument is the
        // mean item scale, e.g. 1.0 and 2.0 give 1.5.
        dragEvent.set(overlay.getCenterX(), overlay.getCenterY(), (this.blendMode & 0x2) == 0, (overlay.getItemScaleX() + overlay.getItemScaleY()) / 2.0F, (this.blendMode & 0x2) != 0, overlay.getItemScaleX(), overlay.getItemScaleY(), (this.blendMode & 0x1) != 0, overlay.getRotation());
    }


    @Override
    public void onOverlayTouchDown(Object overlay, TouchEvent evt) {
        // onOverlayReleased is empty here, so a touch-down has an effect only where a subclass
        // overrides it.
        onOverlayReleased((OverlayBase) overlay, evt);
    }

    public void onOverlayReleased(OverlayBase overlay, TouchEvent touchEvent) {
    }

    @Override
    public void onOverlayStateRequest(Object overlay, DragEvent dragEvent) {
        pushOverlayState((OverlayBase) overlay, dragEvent);
    }

    public void swapOverlays(int one, int two) {
        // Swaps the draw order of two base overlays; Collections.swap throws
        // IndexOutOfBoundsException for an index out of range.
        Collections.swap(baseOverlays, one, two);
    }

    public void addBaseOverlays(String... filenames) {
        if (filenames == null) return;

        for (String file : filenames) {
            ShaderOverlay baseOverlay = new ShaderOverlay(file, 0, 0, 1);
            baseOverlays.add(baseOverlay);
        }
        // renderer becomes the first base overlay, which is an older one if the list already had
        // entries. An empty array with an empty list makes get(0) throw. No GL setup happens here;
        // setupGl rebuilds and loads base overlays.
        renderer = (ShaderOverlay) baseOverlays.get(0);
    }


    protected OverlayBase fallbackToBaseOverlay(OverlayBase selectedOverlay, TouchEvent touchEvent) {
        return (selectedOverlay != null ? selectedOverlay : hitTestOverlays(baseOverlays, touchEvent));
    }

    protected OverlayBase hitTestOverlays(List<OverlayBase> list, TouchEvent touchEvent) {
        if (list != null) {
            // Scans from last to first, so the overlay drawn last, the one on top, wins.
            for (int i = list.size() - 1; i >= 0; --i) {
                OverlayBase overlay = list.get(i);
                // Touch coordinates are made relative to the view center: in a 1080x1920 view, a
                // touch at (540,960) becomes (0,0).
                float deltaX = touchEvent.getX() - viewWidth / 2.0F;
                float deltaY = touchEvent.getY() - viewHeight / 2.0F;
                if (overlay.containsPoint(deltaX, deltaY)) {
                    return overlay;
                }
            }
        }
        return null;
    }

    public void addTextOverlay(String text, String font) {
        if (text != null) {
            // The overlay joins textOverlays at once, so it can be hit-tested before AddTextTask
            // has loaded and selected it.
            ShaderOverlay textOverlay = new RotatedAlphaTextureFilter(text, font);
            textOverlay.setRotationEnabled(overlayRotateEnabled);
            this.textOverlays.add(textOverlay);
            queueEvent(new AddTextTask(this, textOverlay));
        }
    }

    public void addStickers(String[] filenames) {
        if (filenames == null) return;
        for (int i = 0; i < filenames.length; i++) {
            ShaderOverlay overlay = new RotatedAlphaFilter(filenames[i], 0);
            overlay.setRotationEnabled(overlayRotateEnabled);
            stickers.add(overlay);
            // Each task gets its index and the whole array, so only the last one selects its
            // sticker.
            queueEvent(new AddStickerTask(this, overlay, i, filenames));
        }
    }

    public void removeBaseOverlay(OverlayBase overlay) {
        // The selection is cleared and reported even when overlay is not in the list or not
        // selected; a render is requested in every case.
        if (baseOverlays != null && baseOverlays.size() > 0) {
            baseOverlays.remove(overlay);
            callback.onOverlayRemoved(overlay);
            selectedOverlay = null;
            callback.onOverlaySelect(selectedOverlay);
        }
        requestRender();
    }


    public void removeTextOverlay(OverlayBase overlay) {
        // Clears the selection even when another overlay was selected.
        textOverlays.remove(overlay);
        selectedOverlay = null;
        callback.onOverlaySelect(selectedOverlay);
        requestRender();
    }

    public void removeSticker(OverlayBase overlay) {
        stickers.remove(overlay);
        selectedOverlay = null;
        callback.onOverlaySelect(selectedOverlay);
        requestRender();
    }

    public void clearBaseOverlays() {
        baseOverlays.clear();
    }

    public void clearSelection() {
        selectedOverlay = null;
    }

    public boolean tryDragOverlay(OverlayBase overlay, DragEvent event, TouchEvent touchEvent) {
        // A render is requested only when the overlay reports that the touch changed it.
        if (overlay.applyTouchEvent(event, blendMode, touchEvent.getTouchState())) {
            requestRender();
            return true;
        }
        return false;
    }

    @Override
    public Object findOverlayFor(TouchEvent e) {
        return findOverlayAt(e);
    }

    @Override
    public boolean onOverlayDrag(Object overlay, DragEvent res, TouchEvent event) {
        return tryDragOverlay((OverlayBase) overlay, res, event);
    }

    @Override
    protected void setupGl() {
        super.setupGl();
        // The border preview is recreated with each GL setup, and every overlay list is rebuilt
        // before any image loads. The casts assume every listed overlay is a ShaderOverlay.
        previewOverlay = new BorderFilter();
        ((ShaderOverlay) previewOverlay).rebuild();
        callback.onSurfaceCreated();
        for (OverlayBase base : baseOverlays) {
            ((ShaderOverlay) base).rebuild();
        }
        for (OverlayBase textOverlay : textOverlays) {
            ((ShaderOverlay) textOverlay).rebuild();
        }
        for (OverlayBase sticker : stickers) {
            ((ShaderOverlay) sticker).rebuild();
        }
        // Images load at the screen size from the constructor, while the add tasks use the view
        // size.
        for (OverlayBase baseOverlay : baseOverlays) {
            baseOverlay.loadImage(viewWidth2, viewHeight2);
        }
        for (OverlayBase textOverlay : textOverlays) {
            textOverlay.loadImage(viewWidth2, viewHeight2);
        }

        for (OverlayBase sticker : stickers) {
            sticker.loadImage(viewWidth2, viewHeight2);
        }

    }

    @Override
    protected void drawContent() {
        // Clears to opaque white before the effect pipeline and base overlays draw.
        GLES20.glClearColor(1f, 1f, 1f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);

        this.effectPipeline.draw();
        for (OverlayBase baseOverlay : baseOverlays) {
            baseOverlay.draw();
        }
    }

    @Override
    protected void drawOverlay() {

        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        for (OverlayBase sticker : stickers) {
            sticker.draw();
        }

        // The border and the move callback are skipped while captureRequested is set. Here they
        // apply when the selection is a RotatedAlphaFilter, the type addStickers creates.
        if (!captureRequested && selectedOverlay != null) {
            if (selectedOverlay instanceof RotatedAlphaFilter) {
                syncPreviewOverlay();
                callback.onOverlayMove(selectedOverlay);
            }
        }
    }

    /**
     * Copies the selection's center, scales, rotation and size onto the border so it outlines the
     * selection. The BorderFilter cast holds because setupGl assigns a BorderFilter; the border
     * width comes from dividerWidth.
     */
    private void syncPreviewOverlay() {
        if (previewOverlay != null && selectedOverlay != null) {
            previewOverlay.setViewHeight(viewHeight);
            previewOverlay.setViewWidth(viewWidth);
            previewOverlay.setCenterX(selectedOverlay.getCenterX());
            previewOverlay.setCenterY(selectedOverlay.getCenterY());
            previewOverlay.setItemScaleX(selectedOverlay.getItemScaleX());
            previewOverlay.setItemScaleY(selectedOverlay.getItemScaleY());
            previewOverlay.setRotation(selectedOverlay.getRotation());
            previewOverlay.setBaseScaleX(selectedOverlay.getBaseScaleX());
            previewOverlay.setBaseScaleY(selectedOverlay.getBaseScaleY());
            previewOverlay.setWidth(selectedOverlay.getWidth());
            previewOverlay.setHeight(selectedOverlay.getHeight());
            BorderFilter borderFilter = (BorderFilter) previewOverlay;
            borderFilter.setBorderSize(dividerWidth);
            previewOverlay.draw();
        }
    }

    @Override
    protected void drawForeground() {


        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        for (OverlayBase textOverlay : textOverlays) {
            textOverlay.draw();
        }


        if (!captureRequested && selectedOverlay != null) {
            // Same rule as in drawOverlay, here for RotatedAlphaTextureFilter, the type
            // addTextOverlay creates.
            if (selectedOverlay instanceof RotatedAlphaTextureFilter) {
                syncPreviewOverlay();
                callback.onOverlayMove(selectedOverlay);
            }
        }
    }

    @Override
    public void onSizeChanged() {
        // Sizes are truncated to int and widened back to float, as in the add tasks. FboEditorGLSV
        // sizes its filter before calling this.
        updateBaseOverlayViewSizes();
        for (OverlayBase textOverlay : textOverlays) {
            textOverlay.setViewSize((float) ((int) (viewWidth)), (float) ((int) (viewHeight)));
        }
        for (OverlayBase sticker : stickers) {
            sticker.setViewSize((float) ((int) (viewWidth)), (float) ((int) (viewHeight)));
        }

    }


    protected void updateBaseOverlayViewSizes() {
        for (OverlayBase baseOverlay : baseOverlays) {
            baseOverlay.setViewSize((float) ((int) (viewWidth)), (float) ((int) (viewHeight)));
        }
    }

}
