/*
 * Repeats the first third of the image's s range three times, side by side.
 */
package com.velsavex.corephoto.mirror;

public class RepeatV3Mirror extends MirrorBase {

    public RepeatV3Mirror() {
        super(1, 3);
        thumbName = "RepeatV3";
    }

    @Override
    public String getShaderCode() {
        // No rescale follows mod, so s=0.5 samples 0.1667; effect() marks only the middle strip.
        shaderBody = "float s=textureCoordinate.s;\nfloat t=textureCoordinate.t;\n" +
                "s=mod(s,0.3333);\n{MIRROR_PLACER}" + (applyEffect ? "if(textureCoordinate.s>0.3333&&textureCoordinate.s<0.6666){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
