package com.velsavex.corephoto.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/** Texture and frame buffer helpers for the GL thread. */
public class GLTextureUtils {

    /** Uploads the bitmap as a linear, clamped RGBA texture; -1 when there is no bitmap. */
    public static int loadTexture2(Bitmap bitmap) {
        // Callers test for -1; no texture is generated then.
        if (bitmap == null || bitmap.isRecycled()) {
            return -1;
        }
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        setupTexture(ids[0]);
        // The texture stays bound on the active unit afterwards.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return ids[0];
    }

    /** Creates an empty w x h texture, attaches it to the frame buffer fboId and returns the texture id. */
    public static int createFrameBuffer(int w, int h, int fboId) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        setupTexture(ids[0]);
        // Null data allocates w x h storage with undefined contents.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, w, h, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                ids[0], 0);
        // Rebinds the default frame buffer; draws reach fboId only after it is bound again.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return ids[0];
    }

    /**
     * GLES2 requires clamp-to-edge and non-mipmap filters for non-power-of-two textures, or they
     * are incomplete.
     */
    private static void setupTexture(int id) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
