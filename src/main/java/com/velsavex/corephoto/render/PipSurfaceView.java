/*
 * Draws a two-photo template view in which drawContent shows overlay i-1 wherever the stencil
 * value is i. addBaseOverlays therefore adds the background layer first and the foreground layer
 * second. Photo, operation and template changes are queued through queueEvent rather than applied
 * on the caller's thread. setTemplate loads the template image and mask, takes stencilCount from
 * the PipEffect level and fits the foreground into the mask's value-2 area. Each frame fills the
 * stencil from the mask, draws the photos where it matches, then draws the template and frame
 * unmasked.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.effect.overlay.StencilOverlay;
import com.velsavex.corephoto.effect.pip.PipEffect;
import com.velsavex.corephoto.gl.filter.PassThroughFilter;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.render.layer.AnimatedFitLayer;
import com.velsavex.corephoto.render.layer.BitmapLayer;
import com.velsavex.corephoto.render.layer.BlueStencilFilter;
import com.velsavex.corephoto.render.layer.PassthroughFilter;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.util.AppUtils;

/**
 * The PIP editor's view, the photo twin of StencilRenderer: the template's mask (blue channel) splits the view into
 * stencil regions; region 1 shows the blurred background photo, region 2 the foreground photo fitted into the
 * region's bounds; the template image and the frame are drawn over them.
 */
public class PipSurfaceView extends OverlayEditorGLSV {
    private BitmapLayer bgLayer;
    private AnimatedFitLayer fgLayer;
    private StencilOverlay stencilLayer;
    private PassthroughFilter templateLayer;
    private ShaderOverlay frameLayer;
    private EffectItem loadedTemplate;
    /**
     * Stays 0 until a template is loaded, so until then no photo region is drawn.
     */
    private int stencilCount;
    /**
     * Kept so layoutForeground can read its pixels; it is recycled when a new template replaces
     * it.
     */
    private Bitmap maskBitmap;

    public PipSurfaceView(Context context, EditorEventListener callback) {
        super(context, callback);
    }

    /** The first path is the background photo, the second (or the first again) the foreground photo. */
    @Override
    public void addBaseOverlays(String... paths) {
        // Null or empty input leaves both layers unset.
        if (paths == null || paths.length == 0) return;
        bgLayer = new BitmapLayer(paths[0], 0);
        fgLayer = new AnimatedFitLayer(paths.length > 1 ? paths[1] : paths[0], 0);
        // Order matters: the background must sit at index 0 and the foreground at index 1, because
        // drawContent draws overlay i-1 where the stencil equals i.
        baseOverlays.add(bgLayer);
        baseOverlays.add(fgLayer);
        renderer = fgLayer;
    }

    @Override
    protected void setupGl() {
        super.setupGl();
        stencilLayer = new BlueStencilFilter();
        stencilLayer.initGl();
        templateLayer = new PassthroughFilter();
        templateLayer.initGl();
        frameLayer = new PassThroughFilter();
        frameLayer.initGl();
        // Cleared so that after GL setup reruns, setTemplate reloads the textures even when it is
        // given the same template object.
        loadedTemplate = null;
    }

    public void setBgPhoto(final String path) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                bgLayer.setImagePath(path);
                bgLayer.loadImage((int) viewWidth, (int) viewHeight);
                bgLayer.setViewSize(viewWidth, viewHeight);
                requestRender();
            }
        });
    }

    public void setFgPhoto(final String path) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                fgLayer.setImagePath(path);
                fgLayer.loadImage((int) viewWidth, (int) viewHeight);
                fgLayer.setViewSize(viewWidth, viewHeight);
                layoutForeground();
                requestRender();
            }
        });
    }

    public int getBlurRadius() {
        return bgLayer == null ? 0 : bgLayer.getQuality();
    }

    public void setBlurRadius(int radius) {
        bgLayer.setQuality(radius);
        // Reloads the current background path so the layer is rebuilt with the new quality.
        setBgPhoto(bgLayer.getImagePath());
    }

    public void selectBgEffect() {
        selectedOverlay = bgLayer;
    }

    public void selectFgEffect() {
        selectedOverlay = fgLayer;
    }

    public void setBgOperation(EffectItem item) {
        queueOperation(bgLayer, item);
    }

    public void setFgOperation(EffectItem item) {
        queueOperation(fgLayer, item);
    }

    public void setFrameOp(EffectItem item) {
        queueOperation(frameLayer, item);
    }

    private void queueOperation(final ShaderOverlay layer, final EffectItem item) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                layer.setOperations(item);
                requestRender();
            }
        });
    }

    /** Loads a PipEffect template: its image and its mask, whose value 2 marks the foreground region. */
    public void setTemplate(final EffectItem template) {
        // Shown on the caller's thread and hidden at the end of the queued task, in both branches.
        callback.showBusyLayer();
        queueEvent(new Runnable() {
            @Override
            public void run() {
                // This is a reference check: the same template object is not reloaded, but the
                // view is still redrawn.
                if (loadedTemplate != template) {
                    String[] paths = template.getTexturePaths();
                    templateLayer.setTexturePath(paths[0]);
                    templateLayer.loadTexture();
                    templateLayer.setViewSize(viewWidth, viewHeight);
                    if (maskBitmap != null) maskBitmap.recycle();
                    maskBitmap = AppUtils.getInstance().loadAssetBitmap(paths[1]);
                    stencilLayer.setMaskBitmap(maskBitmap);
                    stencilLayer.setViewSize(viewWidth, viewHeight);
                    stencilLayer.loadImage((int) viewWidth, (int) viewHeight);
                    // The item must be a PipEffect here, or the cast throws; its level sets the
                    // number of stencil passes.
                    stencilCount = ((PipEffect) template).getLevel();
                    loadedTemplate = template;
                    layoutForeground();
                }
                requestRender();
                callback.hideBusyLayer();
            }
        });
    }

    /** Fits the foreground photo into the bounds of the mask's region 2, in view pixels. */
    private void layoutForeground() {
        if (maskBitmap == null || fgLayer == null) return;
        int w = maskBitmap.getWidth(), h = maskBitmap.getHeight();
        // The bounds start inverted (left w, top h, right and bottom -1) and union grows them;
        // right stays -1 if no pixel matches.
        RectF bounds = new RectF(w, h, -1, -1);
        // Checks every second pixel in each direction, so the bounds may fall up to one mask pixel
        // short of the true edge.
        for (int y = 0; y < h; y += 2) {
            for (int x = 0; x < w; x += 2) {
                // The low byte of an ARGB colour int is blue.
                if ((maskBitmap.getPixel(x, y) & 0xff) == 2) {
                    bounds.union(x, y);
                }
            }
        }
        // No pixel has value 2, so the foreground keeps its previous layout.
        if (bounds.right < 0) return;
        // Mask-to-view scale: a 500-wide mask in a 1000-wide view gives sx 2, so mask x 100 lands
        // at view x 200.
        float sx = viewWidth / w, sy = viewHeight / h;
        fgLayer.layoutInRect(new RectF(bounds.left * sx, bounds.top * sy, bounds.right * sx, bounds.bottom * sy));
    }

    @Override
    protected void drawContent() {
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        GLES20.glClearColor(1f, 1f, 1f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_STENCIL_TEST);
        // Cleared to 0 so that pixels outside every region match no drawing pass below and stay
        // white.
        GLES20.glClearStencil(0);
        GLES20.glClear(GLES20.GL_STENCIL_BUFFER_BIT);
        // Colour writes are off, so these passes only fill the stencil.
        GLES20.glColorMask(false, false, false, false);
        for (int i = 1; i <= stencilCount; i++) {
            // GL_ALWAYS with REPLACE writes i for each fragment stencilLayer emits at threshold
            // i/256; later passes overwrite earlier ones, so the last pass reaching a pixel
            // decides its region.
            GLES20.glStencilFunc(GLES20.GL_ALWAYS, i, 0xFFFFFFFF);
            GLES20.glStencilOp(GLES20.GL_REPLACE, GLES20.GL_REPLACE, GLES20.GL_REPLACE);
            stencilLayer.setThreshold(i / 256f);
            stencilLayer.draw();
        }
        GLES20.glColorMask(true, true, true, true);
        // Also bounded by the overlay count, so a level above 2 does not index past the two
        // photos; level 2 draws the background where the stencil is 1 and the foreground where it
        // is 2.
        for (int i = 1; i <= stencilCount && i <= baseOverlays.size(); i++) {
            GLES20.glStencilFunc(GLES20.GL_EQUAL, i, 0xFFFFFFFF);
            GLES20.glStencilOp(GLES20.GL_KEEP, GLES20.GL_KEEP, GLES20.GL_KEEP);
            baseOverlays.get(i - 1).draw();
        }
        // The stencil test is off so the template image and frame cover the whole view over the
        // photos.
        GLES20.glDisable(GLES20.GL_STENCIL_TEST);
        templateLayer.draw();
        frameLayer.draw();
    }
}
