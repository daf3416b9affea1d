/*
 * Tiles a 3 by 3 grid using the fractional part of the coordinate times three.
 */
package com.velsavex.corephoto.mirror;

public class RepeatGrid9 extends MirrorBase {

    public RepeatGrid9() {
        super(1,1);
        thumbName = "Repeat9";
    }

    @Override
    public String getShaderCode() {
        // 0.5 becomes 1.5 and then 0.5. The effect covers the middle row and middle column, which
        // make five cells in a cross.
        shaderBody = "vec2 nCoord=fract(textureCoordinate*3.0);\n" +
                "float s=nCoord.s;\n"+
                "float t=nCoord.t;\n"+
                "{MIRROR_PLACER}"+
                (applyEffect ? "if((textureCoordinate.s>0.333&&textureCoordinate.s<0.666)||(textureCoordinate.t>0.333&&textureCoordinate.t<0.666)){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
