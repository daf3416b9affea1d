/*
 * Builds a shader body where the half with t above 0.5 mirrors the other half. The effect can
 * optionally run on that half, and an overlay texture is blended on top.
 */
package com.velsavex.corephoto.effect.mirror;

public class Piece3MirrorFilter extends TexturedMirrorBase {

    public Piece3MirrorFilter() {
        super(2,1);
        thumbName = "Piece3Mirror";
    }

    @Override
    public String getShaderCode() {
        // t=0.8 becomes 0.2, so it reads the row sampled at t=0.2.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "vec4 overlayText=texture2D(inputImageTexture7, textureCoordinate);\n"+
                "if(t>0.5){t=1.0-t;}\n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.t>0.5){texel=effect(texel);}\n" : "")+
                "texel=mix(texel, overlayText.rgb, overlayText.a);\n" +
                " \n";
        return super.getShaderCode();
    }

    @Override
    public String[] getTexturePaths() {
        return new String[]{"textures/mirrors/piece.png"};
    }
}
