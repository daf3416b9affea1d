/*
 * Builds a shader body with no folding. Each pixel keeps its own coordinate, passes through the
 * effect, and is then alpha-blended with an overlay texture.
 */
package com.velsavex.corephoto.effect.mirror;

public class FlowerMirrorFilter extends TexturedMirrorBase {

    public FlowerMirrorFilter() {
        super(1,1);
        thumbName = "FlowerMirror";
    }

    @Override
    public String getShaderCode() {
        // The effect line here does not depend on applyEffect, so every pixel goes through it.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "vec4 overlayText=texture2D(inputImageTexture7, textureCoordinate);\n"+
                "{MIRROR_PLACER}" +
                "texel=effect(texel);\n" +
                "texel=mix(texel, overlayText.rgb, overlayText.a);\n";
        return super.getShaderCode();
    }

    @Override
    public String[] getTexturePaths() {
        return new String[]{"textures/mirrors/flower.png"};
    }
}
