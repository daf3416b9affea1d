/*
 * Wraps t every 0.3333, so three bands repeat the same strip of the image.
 */
package com.velsavex.corephoto.mirror;

public class RepeatHorizontal3 extends MirrorBase {

    public RepeatHorizontal3() {
        super(3,1);
        thumbName = "RepeatH3";
    }

    @Override
    public String getShaderCode() {
        // t=0.7 wraps to about 0.0334. The effect applies only in the middle band.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "t=mod(t,0.3333);\n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.t>0.3333&&textureCoordinate.t<0.6666){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
