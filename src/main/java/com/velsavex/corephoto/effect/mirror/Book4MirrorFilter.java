/*
 * Builds a shader body where both halves mirror away from the line t=0.5. The effect can
 * optionally run on the half above 0.5, and an overlay texture is alpha-blended on top.
 */
package com.velsavex.corephoto.effect.mirror;

public class Book4MirrorFilter extends TexturedMirrorBase {

    public Book4MirrorFilter() {
        super(2,1);
        thumbName = "Book4Mirror";
    }

    @Override
    public String getShaderCode() {
        // t=0.3 and t=0.7 both become 0.2, so t ends up between 0 and 0.5 on either side of the
        // centre.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "vec4 overlayText=texture2D(inputImageTexture7, textureCoordinate);\n"+
                "if(t>0.5){t=t-0.5;}else{t=0.5-t;} \n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.t>0.5){texel=effect(texel);}\n" : "")+
                "texel=mix(texel, overlayText.rgb, overlayText.a);\n" +
                " \n";
        return super.getShaderCode();
    }

    @Override
    public String[] getTexturePaths() {
        return new String[]{"textures/mirrors/book3.png"};
    }
}
