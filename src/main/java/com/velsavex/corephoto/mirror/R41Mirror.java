/*
 * Splits the image into four quadrants, each showing the whole image mirrored about the centre
 * lines.
 */
package com.velsavex.corephoto.mirror;

/**
 * 4 rects
 */
public class R41Mirror extends MirrorBase {

    public R41Mirror() {
        super(1, 1);
        thumbName = "R41";
    }

    @Override
    public String getShaderCode() {
        // s=0.75 folds to 0.25 and doubles to 0.5. effect() covers the two quadrants where exactly
        // one coordinate exceeds 0.5.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "if(t>0.5){t=1.0-t;}\n" +
                "if(s>0.5){s=1.0-s;}\n" +
                " s=s*2.0; t=t*2.0;\n" +
                "{MIRROR_PLACER}" + (applyEffect ? "if((textureCoordinate.s-0.5)*(textureCoordinate.t-0.5)<0.0){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
