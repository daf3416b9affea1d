/*
 * The normal snippet splits horizontally at ptY: source for t less than ptY−blurV, destination
 * beyond ptY+blurV, and a linear fade between, blended toward white by alpha. The full snippet
 * mixes the image sampled 0.2 to each side in s, clamped to the edges, using smoothstep from 0.3
 * to 0.7 across s. The second sample passes through effect when enabled.
 */
package com.velsavex.corephoto.blend2;

public class RepeatH2Blender extends BlenderBase {


    public RepeatH2Blender() {
        blenderName = "BlenderRepeatH2";
    }

    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {

        // The band is fixed at ±0.05. With ptY 0.5, t 0.47 gives 2.
        return t < ptY - 0.05f ? 0 : t < 0.05f + ptY ? 2 : 1;
    }

    @Override
    public String getShaderCode() {

        return fullMode ? "float s=coordX;\n" +
                "float t=coordY;\n" +
                "vec3 t1=texture2D(inputImageTexture, vec2(clamp(s+0.2, 0.0, 1.0), t)).rgb;\n" +
                "vec3 t2=texture2D(inputImageTexture, vec2(clamp(s-0.2, 0.0, 1.0), t)).rgb;" +
                (effectEnabled ? "t2=effect(t2);" : "") +
                "float param=  smoothstep(0.3,0.7,s);\n" +
                "texel = mix(t1,t2,param);\n ":

                "if(t<(ptY-blurV)){\n" +
                        "\t\ttexel=srcTexel;\n" +
                        "}else if(t< (ptY+blurV)){\n" +
                        " \tfloat param= (t-ptY+blurV)/(2.0*blurV);\n" +
                        " \ttexel= mix(srcTexel, desTexel, param);\n" +
                        "     texel= mix(vec3(1.0,1.0,1.0), texel,  alpha);\n" +
                        "}else{\n" +
                        "\t\ttexel=desTexel;\n" +
                        "}";
    }

}
