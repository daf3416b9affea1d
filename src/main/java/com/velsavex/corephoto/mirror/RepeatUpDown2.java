/*
 * Repeats the half with t up to 0.5 in both halves, shifted rather than mirrored.
 */
package com.velsavex.corephoto.mirror;

public class RepeatUpDown2 extends MirrorBase {

    public RepeatUpDown2() {
        super(2,1);
        thumbName = "RepeatUD2";
    }

    @Override
    public String getShaderCode() {
        // t=0.9 becomes 0.4, the same row as t=0.4. The effect can cover the half with t below
        // 0.5.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "if(t>0.5){t=t-0.5;}\n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.t<0.5){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
