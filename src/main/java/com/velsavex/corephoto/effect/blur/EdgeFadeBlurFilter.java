/*
 * Draws an overlay photo with a fragment shader that scales its alpha down near all four edges.
 * The fade width blurDistance is a fraction of the texture and is sent as a uniform on each bind,
 * after the base uniforms.
 */
package com.velsavex.corephoto.effect.blur;

import android.content.Context;
import android.opengl.GLES20;

import com.velsavex.corephoto.effect.overlay.BorderOverlay;
import com.velsavex.corephoto.gl.ShaderConstants;

/**
 * A scattered collage photo (BlurOverlayRenderer) whose edges fade out over blurDistance (a fraction of the photo)
 * instead of ending in BorderOverlay's solid border.
 */
public class EdgeFadeBlurFilter extends BorderOverlay {

    /**
     * edge is the distance of the unflipped coordinate to its nearest side. With blurDistance 0.1,
     * a pixel at s=0.05 (t centred) gives smoothstep(0, 0.1, 0.05) = 0.5, so half alpha. The
     * max(…, 0.0001) keeps smoothstep's two bounds apart when the distance is zero or negative,
     * since GLSL leaves equal or reversed bounds undefined.
     */
    private static final String shaderSource = "precision mediump float;\n " +
            "varying vec2 textureCoordinate;\n " +
            "uniform sampler2D inputImageTexture;\n " +
            "uniform float flipH;\n uniform float flipV;\n " +
            "uniform float blurDistance;\n" +
            ShaderConstants.uniformHeader +
            ShaderConstants.HEAD_PLACEHOLDER +
            "void main() { \n" +
            " float xx=mix(textureCoordinate.s, 1.0 - textureCoordinate.s, flipH);\n" +
            " float yy=mix(textureCoordinate.t, 1.0-textureCoordinate.t, flipV);\n " +
            " texel = texture2D(inputImageTexture, vec2(xx, yy)).rgb;\n" +
            ShaderConstants.BODY_PLACEHOLDER +
            " float edge=min(min(textureCoordinate.s, 1.0-textureCoordinate.s), min(textureCoordinate.t, 1.0-textureCoordinate.t));\n" +
            " gl_FragColor=vec4(texel, alpha*smoothstep(0.0, max(blurDistance, 0.0001), edge));\n}\n";

    private float blurDistance;

    public EdgeFadeBlurFilter(Context context, String imagePath, int textureId) {
        super(context, imagePath, textureId);
    }

    @Override
    protected String getFragmentTemplate() {
        return shaderSource;
    }

    /**
     * Forwards to setPositionIndex.
     */
    public void setOverlayId(int overlayId) {
        setPositionIndex(overlayId);
    }

    /**
     * Forwards to setLayoutMode.
     */
    public void setOverlayCount(int overlayCount) {
        setLayoutMode(overlayCount);
    }

    public void setBlurDistance(float blurDistance) {
        this.blurDistance = blurDistance;
    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        // The uniform location is looked up again on every bind.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "blurDistance"), blurDistance);
    }
}
