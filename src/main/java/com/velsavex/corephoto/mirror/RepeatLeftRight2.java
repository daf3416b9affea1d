/*
 * Shows the half with s up to 0.5 twice, side by side, shifted rather than mirrored.
 */
package com.velsavex.corephoto.mirror;

public class RepeatLeftRight2 extends MirrorBase {

    public RepeatLeftRight2() {
        super(1,2);
        thumbName = "RepeatLR2";
    }

    @Override
    public String getShaderCode() {
        // s=0.8 becomes 0.3, matching s=0.3 in the same direction. The effect can cover the
        // shifted half.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "if(s>0.5){s=s-0.5;}\n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.s>0.5){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
