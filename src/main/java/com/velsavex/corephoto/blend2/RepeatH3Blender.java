/*
 * Builds a GLSL fragment snippet that assigns texel, either from one texture cropped and repeated
 * horizontally or by a vertical blend from srcTexel to desTexel around splitV.
 */
package com.velsavex.corephoto.blend2;

public class RepeatH3Blender extends BlenderBase {


    public RepeatH3Blender() {
        blenderName = "BlenderRepeatH3";
    }

    @Override
    public String getShaderCode() {
        // In full mode, the outer bands repeat the image every 0.33 of width, and the middle shows
        // it shifted left by 0.25, with smoothstep seams at 0.25–0.35 and 0.65–0.75 (s=0.3 gives
        // half of each). Otherwise a linear ramp spans splitV±blurV, so t=splitV gives param 0.5.
        return fullMode ? "float s=coordX;\n" +
                "float t=coordY;\n" +
                "vec3 t1=texture2D(inputImageTexture, vec2(mod(s,0.33),t)).rgb;\n" +
                "vec3 t2=texture2D(inputImageTexture, vec2(clamp(s-0.25, 0.0, 1.0), t)).rgb;" +
                (effectEnabled ? "t2=effect(t2);" : "") +
                "if(s<0.5){\n" +
                "     float param=  smoothstep(0.25,0.35,s);\n" +
                "     texel = mix(t1,t2,param);\n" +
                " }else{\n" +
                "     float param=  smoothstep(0.65,0.75,s);\n" +
                "     texel = mix(t2,t1,param);\n" +
                " }\n" :

                "if(t<(splitV-blurV)){\n" +
                        "\t\ttexel=srcTexel;\n" +
                        "}else if(t<(splitV+blurV)){\n" +
                        " \tfloat param= (t-splitV+blurV)/(2.0*blurV);\n" +
                        "     texel= mix(srcTexel, desTexel, param);\n" +
                        "}else{\n" +
                        "\t\ttexel=desTexel;\n" +
                        "}\n";
    }

}
