package com.velsavex.corephoto.effect.blur;

import com.velsavex.corephoto.gl.ShaderConstants;
import com.velsavex.corephoto.overlay.EffectOverlay;

/**
 * A blender photo layer, drawn into its cascade's frame buffer over the vibrant (background) colour; its edges fade
 * out over the blur distance. A reversed layer is read back upside down, so it is drawn flipped vertically.
 */
public class RotatedBlurFilter extends EffectOverlay {

    /**
     * Unlike EdgeFadeBlurFilter, a blur distance of 0 or less gives no fade at all (fade 1). GLSL
     * smoothstep is undefined when its two bounds are equal. edge uses xx and yy, before
     * getCoordX/Y are applied.
     */
    private static final String TEMPLATE = "precision mediump float;\n varying vec2 textureCoordinate;\n"
            + " uniform sampler2D inputImageTexture;\n uniform float flipH;\n uniform float flipV;\n uniform float angle;\n"
            + " uniform float blurDistance;\n"
            + ShaderConstants.uniformHeader + ShaderConstants.HEAD_PLACEHOLDER + ShaderConstants.coordsShaderC
            + "void main() { \n float xx=mix(textureCoordinate.s, 1.0-textureCoordinate.s, flipH);\n"
            + " float yy=mix(textureCoordinate.t, 1.0-textureCoordinate.t, flipV);\n"
            + " float coordX=getCoordX(xx);\n float coordY=getCoordY(yy);\n"
            + " texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;\n"
            + ShaderConstants.BODY_PLACEHOLDER
            + " float edge=min(min(xx, 1.0-xx), min(yy, 1.0-yy));\n"
            + " float fade=blurDistance>0.0 ? smoothstep(0.0, blurDistance, edge) : 1.0;\n"
            + " gl_FragColor = vec4(texel, alpha*fade);\n}\n";

    private final int index;
    private int vibrantColor = 0xFFFFFF;
    private float blurDistance;

    public RotatedBlurFilter(String imagePath, int textureUnit, int index, int count, boolean reversed) {
        // The third argument is always 0; this layer's index is kept in its own field instead.
        super(imagePath, textureUnit, 0, count);
        this.index = index;
        setReversed(reversed);
    }

    public int getIndex() {
        return index;
    }

    public void setReversed(boolean reversed) {
        // Maps the flag to the shader's 0/1 mix weight; flipH is left as it is.
        flipV = reversed ? 1f : 0f;
    }

    public void setVibrantColor(int color) {
        // Not used by this class's drawing; callers read it back with getVibrantColor.
        vibrantColor = color;
    }

    /** The vibrant colour, the frame buffer's clear colour behind the layer. */
    public int getVibrantColor() {
        return vibrantColor;
    }

    public void setBlurDistance(float distance) {
        blurDistance = distance;
    }

    /** The blur distance. */
    public float getBlurDistance() {
        return blurDistance;
    }

    @Override
    protected String getFragmentTemplate() {
        return TEMPLATE;
    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        // Set after super.bindUniforms, since blurDistance belongs to this template only.
        android.opengl.GLES20.glUniform1f(android.opengl.GLES20.glGetUniformLocation(programId, "blurDistance"),
                blurDistance);
    }
}
