/*
 * Draws its input texture unchanged: the shader copies each texel, alpha included, to the output.
 * The translation, rotation and scaling flags are all off, so the layer cannot be moved, turned or
 * resized.
 */
package com.velsavex.corephoto.render.layer;

import android.opengl.GLES20;

import com.velsavex.corephoto.overlay.ShaderOverlay;

public class PassthroughFilter extends ShaderOverlay {

    protected static String passthroughShader = "precision mediump float;\n " +
            "varying vec2 textureCoordinate;\n " +
            "uniform sampler2D inputImageTexture;\n" +
            " void main() { \n " +
            " gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}\n";


    public PassthroughFilter() {
        super("",1,0,1);
        translationEnabled = false;
        rotationEnabled = false;
        scalingEnabled = false;
    }

    /**
     * Always samples from texture unit 0 and does not call super, so no other parent uniforms are
     * bound.
     */
    @Override
    protected void bindUniforms() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTextureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "inputImageTexture"), 0);
    }

    @Override
    protected String getFragmentTemplate() {
        return passthroughShader;
    }
}
