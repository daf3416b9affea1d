/*
 * GLSurfaceView that acts as its own renderer and draws only after requestRender. Surface creation
 * builds the effect pipeline between two callback notices, and a size change resizes the viewport,
 * the pipeline and the renderer. Each frame clears and draws the renderer, then runs the overlay
 * and foreground hooks that subclasses fill. requestCapture sets a flag that the next frame reads,
 * then reads the pixels back and hands a bitmap to the callback. setOperation and setSplitV change
 * the renderer and redraw.
 */
package com.velsavex.corephoto.camera.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.gl.filter.OverlayImageFilter;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.render.listener.EditorEventListener;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The GL view of every editor and camera: it is its own renderer. A frame draws the content, the overlays and the
 * foreground, then hands a requested capture to the callback.
 */
public class BaseGLView extends GLSurfaceView implements GLSurfaceView.Renderer {
    /**
     * Surface size in pixels, set in onSurfaceChanged and used as the capture size.
     */
    public float viewWidth;
    public float viewHeight;
    public EditorEventListener callback;
    /**
     * Drawing object that subclasses set; while it is null a frame only clears.
     */
    public ShaderOverlay renderer;
    public OverlayImageFilter effectPipeline;
    public boolean captureRequested;
    public float dividerWidth = 2f;
    public float splitV;
    /**
     * Size of the content the renderer shows, filled by subclasses such as CameraGLView.
     */
    public int contentWidth;
    public int contentHeight;
    protected float whRatio = 1f;
    private String glRenderer;

    public BaseGLView(Context context, EditorEventListener callback) {
        super(context);
        this.callback = callback;
        setEGLContextClientVersion(2);
        // 8-bit RGBA color with a 16-bit depth buffer and an 8-bit stencil buffer.
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        setRenderer(this);
        // Frames are drawn only on requestRender, so every change below ends with one.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Queried here because GL calls need the context current on the GL thread.
        glRenderer = GLES20.glGetString(GLES20.GL_RENDERER);
        callback.onSurfaceCreatedStarts();
        setupGl();
        callback.onSurfaceCreatedEnds();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
        // effectPipeline exists by now, because the surface is always created before it is sized.
        effectPipeline.setViewSize(width, height);
        onSizeChanged();
        callback.onViewReady();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        drawContent();
        drawOverlay();
        drawForeground();
        // Runs after all drawing so the bitmap includes the overlay and foreground.
        captureIfRequested();
    }

    protected void setupGl() {
        effectPipeline = new OverlayImageFilter();
        effectPipeline.rebuild();
        callback.onSurfaceCreated();
    }

    protected void drawContent() {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (renderer != null) {
            renderer.draw();
        }
    }

    protected void drawOverlay() {
    }

    protected void drawForeground() {
    }

    public void onSizeChanged() {
        if (renderer != null) {
            renderer.setViewSize(viewWidth, viewHeight);
        }
    }

    protected void captureIfRequested() {
        if (captureRequested) {
            // Cleared before reading so each request yields one bitmap.
            captureRequested = false;
            callback.onImageReady(captureBitmap(0, 0, (int) viewWidth, (int) viewHeight));
        }
    }

    /** Reads the frame back (bottom-up RGBA) into an upright ARGB bitmap. */
    protected Bitmap captureBitmap(int x, int y, int w, int h) {
        IntBuffer buffer = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
        GLES20.glReadPixels(x, y, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        int[] pixels = new int[w * h];
        // GL returns rows bottom-up, so row 0 lands in the last bitmap row.
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int p = buffer.get(row * w + col);
                // With little-endian native order, the GL bytes R,G,B,A read as 0xAABBGGRR;
                // swapping the lowest and third bytes gives ARGB, so opaque red 0xff0000ff becomes
                // 0xffff0000.
                pixels[(h - 1 - row) * w + col] = (p & 0xff00ff00) | ((p << 16) & 0xff0000) | ((p >> 16) & 0xff);
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    public void requestCapture() {
        captureRequested = true;
        requestRender();
    }

    /** Rebuilds the renderer's program with the given items on the GL thread, showing the busy layer meanwhile. */
    public void setOperation(final EffectItem... operations) {
        // Shown on the caller's thread; the rebuild then runs on the GL thread, where
        // hideBusyLayer is also called.
        callback.showBusyLayer();
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (renderer != null) {
                    // Program building needs the GL context, hence the queued event.
                    renderer.buildProgram(operations);
                }
                requestRender();
                callback.hideBusyLayer();
            }
        });
    }

    public String getGlRenderer() {
        return glRenderer;
    }

    public float getSplitV() {
        return splitV;
    }

    public void setSplitV(float splitV) {
        // The value is kept even while renderer is null, and the view redraws either way.
        this.splitV = splitV;
        if (renderer != null) {
            renderer.setSplitV(splitV);
        }
        requestRender();
    }

    public void setWhRatio(float whRatio) {
        this.whRatio = whRatio;
    }
}
