/*
 * Wraps t every 0.5 and s every 0.3333, tiling the frame with three columns by two rows of copies.
 */
package com.velsavex.corephoto.mirror;

public class RepeatRows2x3 extends MirrorBase {

    public RepeatRows2x3() {
        super(2,3);
        thumbName = "Repeat62";
    }

    @Override
    public String getShaderCode() {
        // s=0.5 wraps to about 0.1667. The effect covers the half with t below 0.5.
        shaderBody = "float s= textureCoordinate.x;\n" +
                "float t= textureCoordinate.y;\n" +
                "t=mod(t,0.5);\n" +
                "s=mod(s,0.3333);\n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.t<0.5){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
