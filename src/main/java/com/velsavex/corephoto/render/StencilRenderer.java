/*
 * Camera view that composes a picture-in-picture template. TemplateLoadTask loads the template
 * texture and a mask. Each frame, the mask is drawn once per level into the stencil buffer, the
 * overlay shader and foreground layer are drawn into stencil levels 1 and 2, and the template
 * texture and frame filter are drawn over everything. The operation setters only queue tasks that
 * change the filters when run. setupGl must have created the filters before onSizeChanged or any
 * task uses them.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.gl.filter.PassThroughFilter;
import com.velsavex.corephoto.overlay.OrientedOverlay;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.effect.overlay.StencilOverlay;
import com.velsavex.corephoto.render.layer.BlueStencilFilter;
import com.velsavex.corephoto.render.layer.FitLayer;
import com.velsavex.corephoto.render.layer.PassthroughFilter;
import com.velsavex.corephoto.camera.gl.CameraGLView;

import java.util.ArrayList;
import java.util.List;

public class StencilRenderer extends CameraGLView {
    protected StencilOverlay stencilLayer;
    protected int stencilCount;
    ShaderOverlay overlayShader;
    ShaderOverlay passFilter;
    PassthroughFilter passthroughFilter;
    FitLayer foregroundLayer;
    /**
     * Template currently loaded; TemplateLoadTask skips reloading when it is handed the same
     * object.
     */
    EffectItem loadedTemplate;
    Bitmap maskBitmap;
    /**
     * Factor by which the mask was loaded; computeBounds divides its sample positions by it.
     */
    int sampleSize;
    private RectF bounds = new RectF();
    /**
     * Layer k is drawn where the stencil value equals k+1.
     */
    private List layers = new ArrayList();

    public StencilRenderer(Context context, EditorEventListener onFilterOperationListener) {
        super(context, onFilterOperationListener);
    }

    /**
     * Finds the rectangle holding mask pixels whose low byte is 2 and lays the foreground layer
     * out in it. Each axis is scanned at 360 positions, x = i*2/sampleSize, so with sampleSize 1 x
     * runs from 0 to 718 in steps of 2, and the mask must cover every sampled position. The result
     * is scaled by view size over 720, so left = 100 in a 1080-wide view becomes 150. An axis with
     * no match keeps -1, giving a negative bound.
     */
    final void computeBounds() {
        int left, top, right, bottom;
        left = right = top = bottom = -1;
        int i;
        int j;

        // sample the mask on a 360x360 grid for pixels of value 2
        i = 0;
        while (i < 360) {
            int x = i * 2 / sampleSize;
            j = 0;
            boolean gotColor = false;
            while (j < 360) {
                int y = j * 2 / sampleSize;
                // getPixel returns packed ARGB, so & 0xff keeps only the blue channel.
                int color = maskBitmap.getPixel(x, y) & 0xff;
                if (color == 2) {
                    gotColor = true;
                    break;
                }
                j++;
            }
            if (gotColor) {
                if (left == -1) left = x;
                right = x;
            }
            i++;
        }
        j = 0;
        while (j < 360) {
            int y = j * 2 / sampleSize;
            i = 0;
            boolean gotColor = false;
            while (i < 360) {
                int x = i * 2 / sampleSize;
                int color = maskBitmap.getPixel(x, y) & 0xff;
                if (color == 2) {
                    gotColor = true;
                    break;
                }
                i++;
            }
            if (gotColor) {
                if (top == -1) top = y;
                bottom = y;
            }
            j++;
        }
        bounds.top = top * viewHeight / 720;
        bounds.left = left * viewWidth / 720;
        bounds.bottom = bottom * viewHeight / 720;
        bounds.right = right * viewWidth / 720;

        Logger.logInfo("CameraGLSV", "surWidth:" + viewWidth + " surHeight:" + viewHeight);
        Logger.logInfo("CameraGLSV", "left:" + bounds.left + " top:" + bounds.top +
                " right:" + bounds.right + " bottom:" + bounds.bottom);
        foregroundLayer.layoutInRect(bounds);

    }


    @Override
    protected void setupGl() {
        super.setupGl();

        passthroughFilter = new PassthroughFilter();
        passthroughFilter.initGl();
        stencilLayer = new BlueStencilFilter();
        stencilLayer.initGl();
        passFilter = new PassThroughFilter();
        passFilter.initGl();
        overlayShader = new OrientedOverlay();
        overlayShader.initGl();
        foregroundLayer = new FitLayer();
        foregroundLayer.initGl();

        // Clearing first keeps a repeated setup from adding the layers twice; their order fixes
        // which stencil level each layer gets.
        layers.clear();
        layers.add(overlayShader);
        layers.add(foregroundLayer);
    }

    @Override
    protected void drawContent() {
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

//set stencil buffer
        GLES20.glEnable(GLES20.GL_STENCIL_TEST);
        GLES20.glClearStencil(0);
        GLES20.glClear(GLES20.GL_STENCIL_BUFFER_BIT);
        // Color and depth writes are off so the mask passes change only the stencil.
        GLES20.glColorMask(false, false, false, false);
        GLES20.glDepthMask(false);

        // settings for stencil buffer
        for (int i = 1; i <= stencilCount; i++) {
            // Each pass writes i wherever the stencil layer emits a fragment, so later passes
            // overwrite earlier ones and a pixel keeps the highest level whose pass reached it.
            GLES20.glStencilFunc(GLES20.GL_ALWAYS, i, 0xFFFFFFFF);
            GLES20.glStencilOp(GLES20.GL_REPLACE, GLES20.GL_REPLACE, GLES20.GL_REPLACE);
            // The threshold grows with the level as i/256.
            stencilLayer.setThreshold((float) i / (float) 256);
            stencilLayer.draw();
        }

        // enable color and depth buffers
        GLES20.glColorMask(true, true, true, true);
        GLES20.glDepthMask(true);

//draw each layer into its stencil region
        for (int i = 1; i <= stencilCount; i++) {
            GLES20.glStencilFunc(GLES20.GL_EQUAL, i, 0xFFFFFFFF);
            GLES20.glStencilOp(GLES20.GL_KEEP, GLES20.GL_KEEP, GLES20.GL_KEEP);
            // Levels without a matching layer draw nothing.
            if((i-1)<layers.size()) {
                ((ShaderOverlay) layers.get(i - 1)).draw();
            }
        }

// disable stencil test and draw the other components
        GLES20.glDisable(GLES20.GL_STENCIL_TEST);

        // These are drawn after the stencil test is off, so the template and frame cover the whole
        // view on top of the layers.
        passthroughFilter.draw();
        passFilter.draw();
    }

    @Override
    public void onSizeChanged() {
        super.onSizeChanged();
        Logger.logInfo("CameraGLSV", "surWidth:" + viewWidth + " surHeight:" + viewHeight);
        overlayShader.setContentWidth(contentWidth);
        overlayShader.setContentHeight(contentHeight);
        overlayShader.setSurfaceSize((float) (int) viewWidth, (float) (int) viewHeight);
        foregroundLayer.setContentWidth(contentWidth);
        foregroundLayer.setContentHeight(contentHeight);
        foregroundLayer.setSurfaceSize((float) (int) viewWidth, (float) (int) viewHeight);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forgetting the template makes the next setTemplate reload it, even when given the same
        // object.
        loadedTemplate = null;
    }

    public void setBgOperation(EffectItem effectItem) {
        queueEvent(new BackgroundOpTask(this, effectItem));
    }

    public void setFgOperation(EffectItem effectItem) {
        queueEvent(new ForegroundOpTask(this, effectItem));
    }

    public void setFrameOp(EffectItem effectItem) {
        queueEvent(new FrameOpTask(this, effectItem));
    }

    public void setTemplate(EffectItem effectItem) {
        // TemplateLoadTask hides the busy layer when it finishes.
        callback.showBusyLayer();
        queueEvent(new TemplateLoadTask(this, effectItem));
    }
}
