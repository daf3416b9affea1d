/*
 * Repeats the first quarter of the s range four times across the image.
 */
package com.velsavex.corephoto.mirror;

public class RepeatV4Mirror extends MirrorBase {

    public RepeatV4Mirror() {
        super(1, 4);
        thumbName = "RepeatV4";
    }

    @Override
    public String getShaderCode() {
        // s=0.6 samples 0.1, and effect() covers the first and third strips.
        shaderBody = "float s=textureCoordinate.s;\nfloat t=textureCoordinate.t;\n" +
                "s=mod(s,0.25);\n{MIRROR_PLACER}" + (applyEffect ? "if(textureCoordinate.s<0.25||(textureCoordinate.s>0.5&&textureCoordinate.s<0.75)){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
