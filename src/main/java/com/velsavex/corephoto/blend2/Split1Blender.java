/*
 * Hyperbolic split through (ptX, ptY). Where the squared s offset exceeds the squared t offset by
 * more than blurV/10 the source shows, where it falls short by that much the destination shows,
 * and a fade lies between.
 */
package com.velsavex.corephoto.blend2;

public class Split1Blender extends BlenderBase {


    public Split1Blender() {
        blenderName = "BlenderSplit1";
    }

    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {

        double absV = (s - ptX) * (s - ptX) - (t - ptY) * (t - ptY);
        // With blurV 0.05 the limit is 0.005. Offsets 0.1 and 0.05 give 0.0075, so 0.
        return absV > blurV / 10.0 ? 0 : absV < -blurV / 10.0 ? 1 : 2;
    }

    @Override
    public String getShaderCode() {
        return "float absV= (s-ptX)*(s-ptX) - (t-ptY)*(t-ptY);\n" +
                "if(absV> blurV/10.0){texel=srcTexel;}\n" +
                "else if(absV< -blurV/10.0){" +
                "texel=desTexel; }\n" +
                "else{" +
                "    float param= (absV+blurV/10.0)/(blurV/5.0);" +
                "      texel= mix(srcTexel,desTexel,1.0-param);" +
                "    //texel=vec3(1.0,1.0,1.0);\n" +
                "}\n";
    }

}
