/*
 * Wraps s every 0.5 and t every 0.3333, tiling the frame with two columns by three rows of copies.
 */
package com.velsavex.corephoto.mirror;

public class RepeatColumns3x2 extends MirrorBase {

    public RepeatColumns3x2() {
        super(3,2);
        thumbName = "Repeat61";
    }

    @Override
    public String getShaderCode() {
        // In GLSL, x and y are aliases of s and t. For example, s=0.7 wraps to 0.2, and the effect
        // covers the half with s below 0.5.
        shaderBody = "float s= textureCoordinate.x;\n" +
                "float t= textureCoordinate.y;\n" +
                "t=mod(t,0.3333);\n" +
                "s=mod(s,0.5);\n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.s<0.5){texel=effect(texel);}\n" : "");

        return super.getShaderCode();
    }
}
