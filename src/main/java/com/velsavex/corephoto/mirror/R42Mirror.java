/*
 * Splits the image into quadrants, each showing the full image mirrored outward from the centre
 * point.
 */
package com.velsavex.corephoto.mirror;

/**
 * from center mirror
 */
public class R42Mirror extends MirrorBase {

    public R42Mirror() {
        super(1, 1);
        thumbName = "R42";
    }

    @Override
    public String getShaderCode() {
        // Both axes measure the distance from 0.5, then double it, so s=0.25 and s=0.75 both
        // become 0.5, the centre maps to 0 and the edges to 1.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "if(t>0.5){t=t-0.5;}else{t=0.5-t;}\n" +
                "if(s>0.5){s=s-0.5;}else{s=0.5-s;}\n" +
                " s=s*2.0; t=t*2.0;\n" +
                "{MIRROR_PLACER}" + (applyEffect ? "if((textureCoordinate.s-0.5)*(textureCoordinate.t-0.5)<0.0){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
