/*
 * Camera preview that draws each camera frame through a two-pass blur whose strength comes from
 * the saved blur-level preference.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.opengl.GLES20;

import com.velsavex.corephoto.effect.blur2.TwoPassBlurFilter;
import com.velsavex.corephoto.camera.gl.CameraGLView;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.shader.IdentityEffect;
import com.velsavex.corephoto.util.PreferenceHelper;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraPreviewRenderer extends CameraGLView {

    public CameraPreviewRenderer(Context context, EditorEventListener callback) {
        super(context, callback);
        // The strength defaults to 0.3 when the preference is absent.
        splitV = PreferenceHelper.peekInstance().getFloat("PREF_BLUR_LEVEL", 0.3f);
    }

    @Override
    protected void drawContent() {
        final float[] mtx = new float[16];
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // updateTexImage latches the newest camera frame before drawing.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(mtx);

        ((TwoPassBlurFilter) renderer).setDeltaH(splitV * 30.0f / viewWidth);
        ((TwoPassBlurFilter) renderer).setDeltaV(splitV * 30.0f / viewHeight);
        // The blur steps are splitV times 30 pixels, expressed in texture units per axis. For
        // example, 0.3 on a 1080-wide view gives 9/1080.
        renderer.draw();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The blur is built with an identity effect and assigned before super.onSurfaceCreated
        // runs.
        renderer = new TwoPassBlurFilter();
        renderer.buildProgram(new EffectItem[]{new IdentityEffect()});
        renderer.rebuild();
        super.onSurfaceCreated(gl, config);
    }
}
