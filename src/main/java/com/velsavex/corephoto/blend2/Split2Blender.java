/*
 * Parabolic split on t = 0.5 + ptY − k(s−ptX)², where k = (0.5−blurV)·100 + 1. The snippet cuts
 * hard at zero, while pickSource reports a ±0.08 band.
 */
package com.velsavex.corephoto.blend2;

public class Split2Blender extends BlenderBase {


    public Split2Blender() {
        // With this default, k = (0.5 − 0.45)·100 + 1 = 6.
        blurWidth = 0.45f;
        blenderName = "BlenderSplit2";
    }

    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {

        double absV = (s - ptX) * (s - ptX) * ((0.5 - blurV) * 100 + 1) + (t - 0.5 - ptY);
        return absV < -0.08 ? 0 : absV > 0.08 ? 1 : 2;
    }

    @Override
    public String getShaderCode() {
        return "float absV= (s-ptX)*(s-ptX)*((0.5-blurV)*100.0+1.0) + (t-0.5-ptY);\n" +
                "if(absV < 0.0){texel=srcTexel;}\n" +
                "else{" +
                "texel=desTexel; }\n";
    }

}
