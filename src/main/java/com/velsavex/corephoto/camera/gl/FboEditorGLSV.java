/*
 * Draws the editor scene into an off-screen frame buffer and then draws a second-texture filter to
 * the default frame buffer. setupGl must run before onSizeChanged, because onSizeChanged resizes
 * the effectOverlay that setupGl creates. On each size change the old frame buffer and texture are
 * deleted and new ones are made at the view size.
 */
package com.velsavex.corephoto.camera.gl;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.gl.GLTextureUtils;
import com.velsavex.corephoto.gl.filter.SecondTextureFilter;
import com.velsavex.corephoto.overlay.OverlayBase;

import java.nio.IntBuffer;

public class FboEditorGLSV extends OverlayEditorGLSV {

    protected int textureId;
    protected IntBuffer framebufferIds;
    protected SecondTextureFilter effectOverlay;
    protected int overlayFlag = 0;

    public FboEditorGLSV(Context context, EditorEventListener callback) {
        super(context, callback);
    }

    @Override
    public void onSizeChanged() {
        int width = (int) viewWidth;
        int height = (int) viewHeight;
        // Null on the first resize after setupGl, so there is nothing to delete yet.
        if (framebufferIds != null) {
            GLES20.glDeleteFramebuffers(1, framebufferIds);
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        framebufferIds = IntBuffer.allocate(1);
        GLES20.glGenFramebuffers(1, framebufferIds);
        // The returned texture id is kept so that the next resize can delete it.
        textureId = GLTextureUtils.createFrameBuffer(width, height, this.framebufferIds.get(0));

        this.effectOverlay.setHeight(height);
        this.effectOverlay.setWidth(width);
        this.effectOverlay.setViewSize((float) width, (float) height);
        super.onSizeChanged();
    }

    @Override
    public void addBaseOverlays(String... args) {
    }

    @Override
    protected void setupGl() {
        framebufferIds = null; // a new surface has none of the old context's frame buffers and textures
        super.setupGl();
        effectOverlay = new SecondTextureFilter("", overlayFlag);
        this.effectOverlay.rebuild();
    }

    @Override
    protected void drawContent() {
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        // The pipeline and base overlays draw into the off-screen frame buffer, not the screen.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds.get(0));
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        this.effectPipeline.draw();
        for (OverlayBase baseOverlay : this.baseOverlays) {
            baseOverlay.draw();
        }

        // Binding 0 returns drawing to the default frame buffer before the overlay filter draws.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        this.effectOverlay.draw();
    }

    @Override
    public void setOperation(EffectItem... tes) {
        Log.d("FBOEditorBaseGLSV", " setOperation: ");
        queueEvent(new SetOperationTask(this, tes));
    }
}
