package com.velsavex.stubs;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GPU host (named in robolectric.properties): under Robolectric GLSurfaceView never calls its
 * Renderer. This shadow starts no GL thread; it calls the project's Renderer on the main thread instead:
 * onSurfaceCreated once the view has a size (again after a pause), onSurfaceChanged when the view's size changes, the queued events,
 * and onDrawFrame when a render is requested (RENDERMODE_CONTINUOUSLY draws on each pass). GLES20 calls are no-ops,
 * so pixels read back are blank.
 */
@Implements(GLSurfaceView.class)
public class ShadowGLRenderer extends ShadowGLSurfaceView {
    @RealObject
    private GLSurfaceView view;
    private GLSurfaceView.Renderer renderer;
    private final List<Runnable> events = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pass = this::runPass;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean created, paused, renderRequested, scheduled;
    private int width, height;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> requestRender());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                requestRender();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                created = false;
            }
        });
    }

    @Implementation
    protected void setRenderMode(int mode) {
        renderMode = mode;
    }

    @Implementation
    protected int getRenderMode() {
        return renderMode;
    }

    @Implementation
    protected void requestRender() {
        renderRequested = true;
        schedule();
    }

    @Implementation
    protected void queueEvent(Runnable r) {
        events.add(r);
        schedule();
    }

    @Implementation
    @Override
    protected void onPause() {
        paused = true;
        created = false;
    }

    @Implementation
    @Override
    protected void onResume() {
        paused = false;
        requestRender();
    }

    @Implementation
    protected void surfaceCreated(SurfaceHolder holder) {
    }

    @Implementation
    protected void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    @Implementation
    protected void surfaceDestroyed(SurfaceHolder holder) {
    }

    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            handler.post(pass);
        }
    }

    private void runPass() {
        scheduled = false;
        if (renderer == null || paused) {
            return;
        }
        // as on a device, the surface exists once the view has a size: onSurfaceChanged follows onSurfaceCreated at once
        if (!created && view.getWidth() > 0 && view.getHeight() > 0) {
            created = true;
            width = height = 0;
            // GLSurfaceView passes a real GL10 and EGLConfig on its GL thread; here both are null,
            // so a renderer that touches them throws NullPointerException.
            renderer.onSurfaceCreated(null, null);
        }
        if (view.getWidth() > 0 && view.getHeight() > 0
                && (view.getWidth() != width || view.getHeight() != height)) {
            width = view.getWidth();
            height = view.getHeight();
            renderer.onSurfaceChanged(null, width, height);
            renderRequested = true;
        }
        while (!events.isEmpty()) {
            events.remove(0).run();
        }
        if (width > 0 && (renderRequested || renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY)) {
            renderRequested = false;
            renderer.onDrawFrame(null);
        }
    }
}
