/*
 * Shows the live camera preview through the GL view. Surface creation makes an external texture
 * and wraps it in a SurfaceTexture. It then opens the camera id from the preferences with its
 * largest preview size, streaming into that texture. Each new preview frame requests a render, and
 * the frame latches the newest image and draws it through the renderer with the computed rotation.
 * The content size is the preview size turned a quarter turn. Pausing or losing the surface
 * releases the camera, which reopens only when setupGl runs again.
 */
package com.velsavex.corephoto.camera.gl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.overlay.OrientedOverlay;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.util.ItemFactory;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.io.IOException;
import java.util.List;

/**
 * The camera view: it opens the camera chosen in the preferences, streams its preview into an external texture and
 * draws it through the renderer (an OrientedOverlay by default), one frame per new preview frame.
 */
public class CameraGLView extends BaseGLView implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * GL_TEXTURE_EXTERNAL_OES from the OES_EGL_image_external extension, which GLES20 does not
     * define.
     */
    private static final int GL_TEXTURE_EXTERNAL_OES = 0x8D65;
    protected SurfaceTexture surfaceTexture;
    /**
     * Radians, from computeRotation, applied to the renderer each frame.
     */
    public float cameraRotation;
    /**
     * Chosen preview size in the camera's own orientation; 0 until a size is set.
     */
    public float previewWidth;
    public float previewHeight;
    public List filters;
    /**
     * null while closed or when opening failed.
     */
    private Camera camera;
    private int cameraTextureId;

    public CameraGLView(Context context, EditorEventListener callback) {
        super(context, callback);
        filters = ItemFactory.loadPatterns(context);
    }

    public Camera getCamera() {
        return camera;
    }

    @Override
    protected void setupGl() {
        // A renderer set beforehand is kept; the default is made only if none exists.
        if (renderer == null) {
            renderer = new OrientedOverlay();
        }
        super.setupGl();
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        cameraTextureId = ids[0];
        GLES20.glBindTexture(GL_TEXTURE_EXTERNAL_OES, cameraTextureId);
        // External textures accept only nearest or linear filtering, with no mipmaps.
        GLES20.glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // The renderer learns the texture before rebuild so its program samples the camera.
        renderer.setInputTextureId(cameraTextureId);
        renderer.rebuild();
        surfaceTexture = new SurfaceTexture(cameraTextureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        // The camera opens last because it streams into the SurfaceTexture made just above.
        openCamera();
    }

    private void openCamera() {
        // An already open camera is released first, so a reopen never holds two.
        releaseCamera();
        int cameraId = PreferenceHelper.peekInstance().getCameraId();
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Logger.logWarning("CameraGLSV", "cannot open camera " + cameraId);
            return;
        }
        Camera.Parameters params = camera.getParameters();
        Camera.Size size = pickPreviewSize(params.getSupportedPreviewSizes());
        // With no supported sizes the last preview size stays, which is 0 at first.
        if (size != null) {
            params.setPreviewSize(size.width, size.height);
            camera.setParameters(params);
            previewWidth = size.width;
            previewHeight = size.height;
        }
        // the preview is landscape: its height runs along the view's width
        contentWidth = (int) previewHeight;
        contentHeight = (int) previewWidth;
        cameraRotation = computeRotation(cameraId);
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            Logger.logWarning("CameraGLSV", "setPreviewTexture failed");
        }
        // The preview starts after the texture is attached, even when attaching failed.
        camera.startPreview();
    }

    /** The largest preview size, preferring those of the screen's aspect ratio. */
    private Camera.Size pickPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) return null;
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            // Only a strictly larger area wins, so equal areas keep the earlier size; 1280x720
            // (921600) loses to 1920x1080 (2073600).
            if (size.width * size.height > best.width * best.height) best = size;
        }
        return best;
    }

    /** The turn (radians) that the shader's fixed quarter turn leaves over, from display and camera orientation. */
    private float computeRotation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getRotation();
        // Maps the display's rotation constant to degrees; ROTATION_0 falls through to 0.
        int degrees = new int[]{0, 90, 180, 270}[display == Surface.ROTATION_90 ? 1
                : display == Surface.ROTATION_180 ? 2 : display == Surface.ROTATION_270 ? 3 : 0];
        // Front cameras add the display angle and back cameras subtract it, both reduced to
        // 0..359.
        int turn = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (info.orientation + degrees) % 360
                : (info.orientation - degrees + 360) % 360;
        // A back camera at 90 on an upright display gives turn 90 and 0 radians; a front camera at
        // 270 gives turn 270, then 180 degrees, π radians.
        return (float) Math.toRadians((turn - 90 + 360) % 360);
    }

    @Override
    public void onSizeChanged() {
        if (renderer != null) {
            // The content size goes in before the base class passes the view size.
            renderer.setContentWidth(contentWidth);
            renderer.setContentHeight(contentHeight);
        }
        super.onSizeChanged();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // Each new preview frame asks for one render.
        requestRender();
    }

    @Override
    protected void drawContent() {
        if (surfaceTexture != null) {
            // Latches the newest preview frame into the external texture; this must run on the GL
            // thread.
            surfaceTexture.updateTexImage();
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (renderer != null) {
            renderer.setRotation(cameraRotation);
            renderer.draw();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPause() {
        // The camera is freed before the GL thread pauses; only setupGl opens it again.
        releaseCamera();
        super.onPause();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stops before its preview target is released.
        releaseCamera();
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        super.surfaceDestroyed(holder);
    }
}
