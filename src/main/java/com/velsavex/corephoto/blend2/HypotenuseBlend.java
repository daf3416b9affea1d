package com.velsavex.corephoto.blend2;

public class HypotenuseBlend extends BlenderBase {

    public HypotenuseBlend(  ) {
        super();
        blenderName= "BlenderHypotenuseH1";
    }

    // 0 = source side, 2 = blend band, 1 = destination side
    @Override
    public int pickSource(float ptX, float ptY, float ptAngle, float s, float t){
        // Example: s - ptX = 0.01 and t - ptY = 0 give 0.02, which is inside ±0.05, so the result
        // is 2.
        double fR= 2.0 * (s-ptX) + 5.0 * (t-ptY);

        if(fR < -0.05f){
            return 0;
        }else if(fR < 0.05f){
            return  2;
        }else return 1;
    }

    @Override
    public String getShaderCode() {
        return " float absV = 2.0*(s-ptX)+ 5.0*(t-ptY);\n" +
                "if(absV< -blurV){\n" +
                "\t\ttexel=srcTexel;\n"+
                "}else if(absV < blurV){\n" +
                " \tfloat param= (absV+blurV)/(2.0*blurV);\n"+
                " \ttexel= mix(srcTexel, desTexel, param);\n" +
                "     texel= mix(vec3(1.0,1.0,1.0), texel,  alpha);\n"+
                "}else{\n" +
                "\t\ttexel=desTexel;\n"+
                "}";
    }

}
