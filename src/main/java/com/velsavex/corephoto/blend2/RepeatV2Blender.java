/*
 * The normal snippet splits vertically at ptX: source for s less than ptX−blurV, destination
 * beyond ptX+blurV, and a linear fade between, blended toward white by alpha. The full snippet
 * mixes the image sampled 0.2 either way in t, clamped, using smoothstep from 0.3 to 0.7 along t.
 * The second sample passes through effect when enabled.
 */
package com.velsavex.corephoto.blend2;

public class RepeatV2Blender extends BlenderBase {


    public RepeatV2Blender() {
        blenderName = "BlenderRepeatV2";
    }

    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {
        // The band is fixed at ±0.05. With ptX 0.5, s 0.56 gives 1.
        return s < (ptX - 0.05f) ? 0 : s < (0.05f + ptX) ? 2 : 1;
    }

    @Override
    public String getShaderCode() {
        return fullMode ? "float s=coordX;\n" +
                "float t=coordY;\n" +
                "vec3 t1=texture2D(inputImageTexture, vec2(s,clamp(t+0.2, 0.0, 1.0))).rgb;\n" +
                "vec3 t2=texture2D(inputImageTexture, vec2(s,clamp(t-0.2, 0.0, 1.0))).rgb;" +
                (effectEnabled ? "t2=effect(t2);" : "") +
                "float param=  smoothstep(0.3,0.7,t);\n" +
                "texel = mix(t1,t2,param);\n " :

                "if(s<(ptX-blurV)){\n" +
                        "\t\ttexel=srcTexel;\n" +
                        "}else if(s<(ptX+blurV)){\n" +
                        " \tfloat param= (s-ptX+blurV)/(2.0*blurV);\n" +
                        "     texel= mix(srcTexel, desTexel, param);\n" +
                        "     texel= mix(vec3(1.0,1.0,1.0), texel,  alpha);\n" +
                        "}else{\n" +
                        "\t\ttexel=desTexel;\n" +
                        "}\n";
    }

}
