/*
 * Draws the live camera image from an external OES texture through a shader whose coordinate
 * functions depend on the chosen camera. The layer covers the view through fitInside with user
 * moves, turns and scaling switched off. Its input texture is set from outside rather than
 * decoded, so loadImage does nothing.
 */
package com.velsavex.corephoto.overlay;

import android.opengl.GLES20;

import com.velsavex.corephoto.gl.ShaderConstants;
import com.velsavex.corephoto.util.PreferenceHelper;

/**
 * The camera preview layer: samples the camera's SurfaceTexture (external OES texture), turned for the back or front
 * camera and cropped so that the preview (content) size covers the surface.
 */
public class OrientedOverlay extends ShaderOverlay {
    private static final int GL_TEXTURE_EXTERNAL_OES = 0x8D65;

    /**
     * The s coordinate feeds getCoordY and t feeds getCoordX, which swaps the axes for the turned
     * preview; this template declares no flipH, flipV or angle uniforms.
     */
    private static final String CAMERA_TEMPLATE = "#extension GL_OES_EGL_image_external : require\n"
            + " precision mediump float;\n varying vec2 textureCoordinate;\n uniform samplerExternalOES inputImageTexture;\n"
            + ShaderConstants.uniformHeader + ShaderConstants.CAMERA_PLACEHOLDER + ShaderConstants.HEAD_PLACEHOLDER
            + "void main() { \n float coordY=getCoordY(textureCoordinate.s);\n float coordX=getCoordX(textureCoordinate.t);\n"
            + " texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;\n"
            + ShaderConstants.BODY_PLACEHOLDER + " gl_FragColor= vec4(texel, alpha); \n}\n";

    public OrientedOverlay() {
        super("", 0, 0, 1);
        fitInside = true;
        translationEnabled = false;
        rotationEnabled = false;
        scalingEnabled = false;
    }

    @Override
    protected String getFragmentTemplate() {
        // Camera id 1 takes the mirrored coordinates and any other id takes the back-camera ones;
        // the PART_PLACEHOLDER2 inside them is filled later by buildFragmentShader.
        return CAMERA_TEMPLATE.replace(ShaderConstants.CAMERA_PLACEHOLDER,
                PreferenceHelper.peekInstance().getCameraId() == 1 ? ShaderConstants.coordsShaderB
                        : ShaderConstants.coordsShaderA);
    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        // The parent bound this unit as GL_TEXTURE_2D; rebinding it to the external target lets
        // samplerExternalOES read the camera texture, and the sampler uniform set by the parent
        // still names this unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + inputTextureUnit);
        GLES20.glBindTexture(GL_TEXTURE_EXTERNAL_OES, inputTextureId);
    }

    @Override
    public void loadImage(int w, int h) {
    }
}
