/*
 * Wraps t every 0.25, repeating one strip of the image in four bands.
 */
package com.velsavex.corephoto.mirror;

public class RepeatHorizontal4 extends MirrorBase {

    public RepeatHorizontal4() {
        super(4,1);
        thumbName = "RepeatH4";
    }

    @Override
    public String getShaderCode() {
        // t=0.6 wraps to 0.1. The effect covers the first and third bands, where t is below 0.25
        // or between 0.5 and 0.75.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "t=mod(t,0.25);\n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.t<0.25||(textureCoordinate.t>0.5&&textureCoordinate.t<0.75)){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
