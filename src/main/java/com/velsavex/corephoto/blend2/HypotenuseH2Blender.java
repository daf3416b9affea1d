package com.velsavex.corephoto.blend2;

public class HypotenuseH2Blender extends BlenderBase {


    public HypotenuseH2Blender() {
        blenderName = "BlenderHypotenuseH2";
    }

    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {
        double absV = 2.0*(s-ptX) - 5.0*(t-ptY);
        // The band is fixed at ±0.05. For example, s = ptX and t = ptY + 0.02 give −0.1, so 0.
        return absV < -0.05f ? 0 : absV < 0.05f ? 2 : 1;
    }

    @Override
    public String getShaderCode() {
        return " float absV = 2.0*(s-ptX) - 5.0*(t-ptY);\n" +
                "if(absV< -blurV){\n" +
                "\t\ttexel=srcTexel;\n" +
                "}else if(absV < blurV){\n" +
                " \tfloat param= (absV+blurV)/(2.0*blurV);\n" +
                " \ttexel= mix(srcTexel, desTexel, param);\n" +
                "     texel= mix(vec3(1.0,1.0,1.0), texel,  alpha);\n" +
                "}else{\n" +
                "\t\ttexel=desTexel;\n" +
                "}";
    }

}
