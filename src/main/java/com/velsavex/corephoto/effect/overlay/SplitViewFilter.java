/*
 * Camera-frame overlay whose shader samples the external OES texture through coordinate helpers
 * chosen by camera id. It also declares a second 2D sampler and an integer splitMode. bindUniforms
 * runs after the superclass uniforms on every draw. It binds the split texture to splitTexUnit and
 * uploads splitMode, so the setters take effect on the next frame.
 */
package com.velsavex.corephoto.effect.overlay;

import android.opengl.GLES20;

import com.velsavex.corephoto.overlay.OrientedOverlay;
import com.velsavex.corephoto.gl.ShaderConstants;
import com.velsavex.corephoto.util.PreferenceHelper;

public class SplitViewFilter extends OrientedOverlay {

    private int splitTexId;
    private int splitMode;
    private int splitTexUnit;

    /**
     * s is passed to getCoordY and t to getCoordX, swapping axes for the camera frame. texel is
     * sampled before the body placeholder so the substituted body can modify it.
     */
    public static final String splitFragmentSource=
            "#extension GL_OES_EGL_image_external : require\n"
            + " precision mediump float;\n varying vec2 textureCoordinate;\n uniform samplerExternalOES inputImageTexture;\n"
            + " uniform sampler2D inputImageTextureSplit;\n"
            + " uniform int splitMode;\n"
            + ShaderConstants.uniformHeader
            + ShaderConstants.CAMERA_PLACEHOLDER
            + ShaderConstants.HEAD_PLACEHOLDER
            + "void main() { \n float coordY=getCoordY(textureCoordinate.s);\n float coordX=getCoordX(textureCoordinate.t);\n texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;\n"
            + ShaderConstants.BODY_PLACEHOLDER
            + "  gl_FragColor= vec4(texel, alpha); \n}\n"
            ;


    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + splitTexUnit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, splitTexId);

        // The sampler uniform takes the unit index, not the texture id, so splitTexUnit must match
        // the unit activated above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "inputImageTextureSplit"), splitTexUnit);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "splitMode"), splitMode);
    }

    public void setSplitTexId(int splitTexId) {
        this.splitTexId = splitTexId;
    }

    public void setSplitTexUnit(int splitTexUnit) {
        this.splitTexUnit = splitTexUnit;
    }

    public void setSplitMode(int splitMode) {
        this.splitMode = splitMode;
    }

    @Override
    protected String getFragmentTemplate() {
        String template=splitFragmentSource;
        // The camera preference is read each time the template is built: id 1 gets snippet B, any
        // other id snippet A.
        if (PreferenceHelper.peekInstance().getCameraId() == 1) {
            template=template.replace(ShaderConstants.CAMERA_PLACEHOLDER, ShaderConstants.coordsShaderB);
        }else{
            template=template.replace(ShaderConstants.CAMERA_PLACEHOLDER, ShaderConstants.coordsShaderA);
        }
        return template;
    }
}
