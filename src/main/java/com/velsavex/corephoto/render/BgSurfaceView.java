package com.velsavex.corephoto.render;

import android.content.Context;
import android.opengl.GLES20;

import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.render.listener.EditorEventListener;

/** Square editor view: the background (pattern, colour or the blurred photo) fills the square, the photo is drawn
 * over it cascadeCount times, each copy inset inside the one before. */
public class BgSurfaceView extends OverlayEditorGLSV {
    private int cascadeCount = 1;

    public BgSurfaceView(Context context, EditorEventListener listener) {
        super(context, listener);
    }

    public int getCascadeCount() {
        return cascadeCount;
    }

    public void setCascadeCount(int cascadeCount) {
        this.cascadeCount = cascadeCount;
    }

    @Override
    protected void drawContent() {
        GLES20.glClearColor(1f, 1f, 1f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        effectPipeline.draw();

        float percent = cascadeCount > 4 ? 0.4f / cascadeCount : 0.1f;
        int insetX = (int) (viewWidth * percent);
        int insetY = (int) (viewHeight * percent);
        for (int i = 1; i <= cascadeCount; i++) {
            int w = (int) viewWidth - insetX * i * 2;
            int h = (int) viewHeight - insetY * i * 2;
            if (w > 0 && h > 0) {
                GLES20.glViewport(insetX * i, insetY * i, w, h);
                for (OverlayBase baseOverlay : baseOverlays) {
                    baseOverlay.draw();
                }
            }
        }
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
    }
}
