/*
 * Builds a shader body that wraps t every 0.5 and folds each wrap about 0.25, so four bands mirror
 * in pairs. The effect can hit bands with t below 0.25 or between 0.5 and 0.75, and an overlay is
 * blended last.
 */
package com.velsavex.corephoto.effect.mirror;

public class Book44MirrorFilter extends TexturedMirrorBase {

    public Book44MirrorFilter() {
        super(4,1);
        thumbName = "Book44Mirror";
    }

    @Override
    public String getShaderCode() {
        // The body is rebuilt on each call so the effect line tracks the current applyEffect.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "vec4 overlayText=texture2D(inputImageTexture7, textureCoordinate);\n"+
                "t=mod(t,0.5);\n" +
                "if(t>0.25){t=0.5-t;}\n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.t<0.25||(textureCoordinate.t>0.5&&textureCoordinate.t<0.75)){texel=effect(texel);}\n" : "")+
                "texel=mix(texel, overlayText.rgb, overlayText.a);\n";
        return super.getShaderCode();
    }

    @Override
    public String[] getTexturePaths() {
        return new String[]{"textures/mirrors/book44.png"};
    }
}
