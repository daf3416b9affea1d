/*
 * Builds a shader body that splits s into four strips, mirrored in pairs. The effect can
 * optionally run on the first and third strips, and a texture overlay is blended on top.
 */
package com.velsavex.corephoto.effect.mirror;

public class Book41MirrorFilter extends TexturedMirrorBase {

    public Book41MirrorFilter() {
        super(1,4);
        thumbName = "Book41Mirror";
    }

    @Override
    public String getShaderCode() {
        // Wrapping and then folding keeps s between 0 and 0.25. For example, s=0.7 wraps to 0.2
        // and stays there, while s=0.9 wraps to 0.4 and folds to 0.1.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "vec4 overlayText=texture2D(inputImageTexture7, textureCoordinate);\n"+
                "s=mod(s,0.5);\n" +
                "if(s>0.25){s=0.5-s;}\n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.s<0.25||(textureCoordinate.s>0.5&&textureCoordinate.s<0.75)){texel=effect(texel);}\n" : "")+
                "texel=mix(texel, overlayText.rgb, overlayText.a);\n";
        return super.getShaderCode();
    }

    @Override
    public String[] getTexturePaths() {
        return new String[]{"textures/mirrors/book41.png"};
    }
}
