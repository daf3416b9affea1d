/*
 * Builds a shader body where the half with s above 0.5 shows the mirror of the other half. The
 * effect can optionally run on that half, and an overlay texture is alpha-blended last.
 */
package com.velsavex.corephoto.effect.mirror;

public class Circle1MirrorFilter extends TexturedMirrorBase {

    public Circle1MirrorFilter() {
        super(1,2);
        thumbName = "Circle1Mirror";
    }

    @Override
    public String getShaderCode() {
        // s=0.6 becomes 0.4, so it reads the same column as s=0.4.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "vec4 overlayText=texture2D(inputImageTexture7, textureCoordinate);\n"+
                "if(s>0.5){s=1.0-s;}\n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.s>0.5){texel=effect(texel);}\n" : "")+
                "texel=mix(texel, overlayText.rgb, overlayText.a);\n" +
                " \n";
        return super.getShaderCode();
    }

    @Override
    public String[] getTexturePaths() {
        return new String[]{"textures/mirrors/circle1.png"};
    }
}
