/*
 * Diamond-shaped blend on the Manhattan distance from (ptX, ptY). Beyond 0.35+blurV the source
 * shows, and inside 0.25+blurV the destination shows, blended toward white by alpha, with a
 * 0.1-wide fade between.
 */
package com.velsavex.corephoto.blend2;

public class RP2Blender extends BlenderBase {


    public RP2Blender() {
        blenderName = "BlenderRP2";
    }

    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {
        double absV = Math.abs((s - ptX)) + Math.abs((t - ptY));
        // With blurV 0.05, offsets 0.2 and 0.15 sum to 0.35, which lies between 0.3 and 0.4, so 2.
        return absV > 0.35 + blurV ? 0 : absV < 0.25 + blurV ? 1 : 2;
    }

    @Override
    public String getShaderCode() {
        return "float absV= abs(textureCoordinate.s-ptX) + abs(textureCoordinate.t-ptY);\n" +
                "if(absV>0.35+blurV){texel=srcTexel;}\n" +
                "else if(absV<0.25+blurV){" +
                "      texel=desTexel;" +
                "     texel= mix(vec3(1.0,1.0,1.0), texel,  alpha);\n" +
                " }\n" +
                "else{" +
                "    float param= 1.0 - (absV-0.25-blurV)/0.1; " +
                "    texel= mix(srcTexel,desTexel,param); }\n";
    }

}
