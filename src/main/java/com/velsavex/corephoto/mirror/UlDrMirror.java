/*
 * Fills the t>0.5 half with the other half turned 180 degrees, by reflecting both s and t.
 */
package com.velsavex.corephoto.mirror;

public class UlDrMirror extends MirrorBase {

    public UlDrMirror() {
        super(2, 1);
        thumbName = "UlDr";
    }

    @Override
    public String getShaderCode() {
        // The point (0.3,0.8) samples (0.7,0.2).
        shaderBody = "float s=textureCoordinate.s;\nfloat t=textureCoordinate.t;\n" +
                "if(t>0.5){t=1.0-t; s=1.0-s;}\n{MIRROR_PLACER}" + (applyEffect ? "if(textureCoordinate.t>0.5){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
