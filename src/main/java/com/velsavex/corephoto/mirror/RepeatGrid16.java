/*
 * Tiles a 4 by 4 grid of copies using the fractional part of the coordinate times four.
 */
package com.velsavex.corephoto.mirror;

public class RepeatGrid16 extends MirrorBase {

    public RepeatGrid16() {
        super(1,1);
        thumbName = "Repeat16";
    }

    @Override
    public String getShaderCode() {
        // 0.6 becomes 2.4 and then 0.4. The effect skips only the four corner cells, where both
        // coordinates fall outside 0.25 to 0.75.
        shaderBody = "vec2 nCoord=fract(textureCoordinate*4.0);\n" +
                "float s=nCoord.s;\n"+
                "float t=nCoord.t;\n"+
                "{MIRROR_PLACER}"+
                (applyEffect ? "if((textureCoordinate.s>0.25&&textureCoordinate.s<0.75)||(textureCoordinate.t>0.25&&textureCoordinate.t<0.75)){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
