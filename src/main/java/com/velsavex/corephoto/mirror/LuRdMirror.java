/*
 * Fills the right half with the left half turned 180 degrees, by reflecting both s and t.
 */
package com.velsavex.corephoto.mirror;

public class LuRdMirror extends MirrorBase {

    public LuRdMirror() {
        super(1, 2);
        thumbName = "LuRd";
    }

    @Override
    public String getShaderCode() {
        // The point (0.8,0.3) samples (0.2,0.7).
        shaderBody = "float s=textureCoordinate.s;\nfloat t=textureCoordinate.t;\n" +
                "if(s>0.5){s=1.0-s; t=1.0-t;}\n{MIRROR_PLACER}" + (applyEffect ? "if(textureCoordinate.s>0.5){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
