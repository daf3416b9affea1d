/*
 * Tiles a 2 by 2 grid using the fractional part of the doubled coordinate.
 */
package com.velsavex.corephoto.mirror;

public class RepeatGrid4 extends MirrorBase {

    public RepeatGrid4() {
        super(1,1);
        thumbName = "Repeat4";
    }

    @Override
    public String getShaderCode() {
        // 0.7 becomes 1.4 and then 0.4. The point (0.2,0.8) gives (-0.3)(0.3), which is below
        // zero, so the effect takes the two cells with one coordinate under 0.5 and the other
        // over.
        shaderBody = "vec2 nCoord=fract(textureCoordinate*2.0);\n" +
                "float s=nCoord.s;\n"+
                "float t=nCoord.t;\n"+
                "{MIRROR_PLACER}"+
                (applyEffect ? "if((textureCoordinate.s-0.5)*(textureCoordinate.t-0.5)<0.0){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
