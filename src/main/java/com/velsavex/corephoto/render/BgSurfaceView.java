package com.velsavex.corephoto.render;

import android.content.Context;
import android.opengl.GLES20;

import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.render.listener.EditorEventListener;

/**
 * The square editor's view: the background (colour, pattern or the blurred photo) fills the square and the photo is
 * drawn over it, repeated cascadeCount times, each copy inset further, as CascadeRenderer does for the camera.
 */
public class BgSurfaceView extends OverlayEditorGLSV {

    private int cascadeCount = 1;

    public BgSurfaceView(Context context, EditorEventListener callback) {
        super(context, callback);
    }

    public int getCascadeCount() {
        return cascadeCount;
    }

    /**
     * No range check: 0 or a negative count draws only the background.
     */
    public void setCascadeCount(int cascadeCount) {
        this.cascadeCount = cascadeCount;
    }

    /** The slider of the blurred-photo background: the background filter's blur. */
    @Override
    public void setSplitV(float splitV) {
        // The split value is stored by the parent first, then the same value drives the background
        // filter's blur.
        super.setSplitV(splitV);
        effectPipeline.setBlurAmount(splitV);
    }

    @Override
    protected void drawContent() {
        GLES20.glClearColor(1f, 1f, 1f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        // The background is drawn at full viewport before the photo copies, so every copy lands on
        // top of it.
        effectPipeline.draw();
        // With up to 4 copies each step insets 10% per side, so copy 3 keeps 40% of the view. With
        // more copies the step is 0.4/count: for 8 copies, copy 7 is inset 35% per side and keeps
        // 30%.
        float padding = cascadeCount > 4 ? 0.4f / cascadeCount : 0.1f;
        for (int i = 0; i < cascadeCount; i++) {
            int insetX = (int) (viewWidth * padding * i);
            int insetY = (int) (viewHeight * padding * i);
            int w = (int) viewWidth - insetX * 2;
            int h = (int) viewHeight - insetY * 2;
            // With the padding above, the innermost copy always keeps over a fifth of each side,
            // so this only stops on a zero-sized view.
            if (w <= 0 || h <= 0) {
                break;
            }
            GLES20.glViewport(insetX, insetY, w, h);
            for (OverlayBase baseOverlay : baseOverlays) {
                baseOverlay.draw();
            }
        }
        // Leaves the viewport at full size for anything drawn after this.
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
    }
}
