/*
 * The full snippet mixes a copy repeating the first 0.33 of t with one sampled at t−0.25, clamped.
 * It fades in across t 0.25–0.35 and back across 0.65–0.75, with effect on the shifted copy when
 * enabled. The normal snippet splits along s at splitV with a linear fade of half-width blurV, and
 * pickSource keeps the base default.
 */
package com.velsavex.corephoto.blend2;

public class RepeatV3Blender extends BlenderBase {


    public RepeatV3Blender() {
        blenderName = "BlenderRepeatV3";
    }

    @Override
    public String getShaderCode() {
        // At t = 0.7, smoothstep(0.65, 0.75, 0.7) is 0.5, giving an even mix.
        return fullMode ? "float s=coordX;\n" +
                "float t=coordY;\n" +
                "vec3 t1=texture2D(inputImageTexture, vec2(s,mod(t,0.33))).rgb;\n" +
                "vec3 t2=texture2D(inputImageTexture, vec2(s,clamp(t-0.25, 0.0, 1.0))).rgb;" +
                (effectEnabled ? "t2=effect(t2);" : "") +
                "if(t<0.5){\n" +
                "     float param=  smoothstep(0.25,0.35,t);\n" +
                "     texel = mix(t1,t2,param);\n" +
                " }else{\n" +
                "     float param=  smoothstep(0.65,0.75,t);\n" +
                "     texel = mix(t2,t1,param);\n" +
                " }\n" :

                "if(s<(splitV-blurV)){\n" +
                        "\t\ttexel=srcTexel;\n" +
                        "}else if(s<(splitV+blurV)){\n" +
                        " \tfloat param= (s-splitV+blurV)/(2.0*blurV);\n" +
                        "     texel= mix(srcTexel, desTexel, param);\n" +
                        "}else{\n" +
                        "\t\ttexel=desTexel;\n" +
                        "}\n";
    }

}
