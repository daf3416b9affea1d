/*
 * Renders a mask as a stencil: fragments whose mask alpha lies within 0.00195 of the threshold
 * become opaque white, and all others are discarded. Drawing with different thresholds therefore
 * selects regions by their alpha value. The mask bitmap must be set before loadImage, which
 * uploads it as the input texture. setViewSize gives the image the same size as the view.
 */
package com.velsavex.corephoto.effect.overlay;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.gl.GLTextureUtils;

public class StencilOverlay extends ShaderOverlay {

    private Bitmap maskBitmap;

    private float threshold;

    public StencilOverlay() {
        super("", 0);
    }

    @Override
    protected String getFragmentTemplate() {
        return "precision mediump float;\n " +
                "varying vec2 textureCoordinate;\n " +
                "uniform sampler2D inputImageTexture;\n" +
                " uniform float iValue;\n" +
                "void main() { \n" +
                " float stencilAlpha =  texture2D(inputImageTexture,textureCoordinate).a;\n" +
                " if(abs(iValue-stencilAlpha)<0.00195){gl_FragColor= vec4(1.0);}else{discard;} \n}\n";
    }

    @Override
    protected void bindUniforms() {
        // Replaces the parent's binding without calling super, so only the mask texture on
        // inputTextureUnit and the threshold are set.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + inputTextureUnit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTextureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "inputImageTexture"), inputTextureUnit);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "iValue"), threshold);
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    @Override
    public void setViewSize(float testWidth, float testHeight) {
        setViewWidth(testWidth);
        setViewHeight(testHeight);
        setWidth(testWidth);
        setHeight(testHeight);
    }


    @Override
    public void loadImage(int decodeWidth, int decodeHeight){
        // With no mask set, inputTextureId keeps its previous value. The decode size arguments are
        // not used here.
        if(maskBitmap != null){
            inputTextureId = GLTextureUtils.loadTexture2(maskBitmap);
        }
    }

    public void setMaskBitmap(Bitmap maskBitmap) {
        this.maskBitmap = maskBitmap;
    }
}
