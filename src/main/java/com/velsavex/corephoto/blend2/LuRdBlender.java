/*
 * Composes the input image with itself and ignores ptX and ptY. For t < 0.4 it samples at t+0.2;
 * for t > 0.6 it samples at mirrored s and t−0.2, through effect when enabled. Between those bands
 * it cross-fades the two samples.
 */
package com.velsavex.corephoto.blend2;

public class LuRdBlender extends BlenderBase {


    public LuRdBlender() {
        blenderName = "BlenderLuRd";
    }

    @Override
    public String getShaderCode() {
        // At t = 0.5, param is (0.5 − 0.4)/0.2 = 0.5, giving an even mix.
        return "float s=coordX;\n" +
                "float t=coordY;\n" +
                "if(t<0.4){" +
                "texel = texture2D(inputImageTexture, vec2(s,t+0.2)).rgb;" +
                "}\nelse if(t>0.6){" +
                "texel = texture2D(inputImageTexture, vec2(1.0-s,t-0.2)).rgb;" +
                (effectEnabled ? " texel=effect(texel);" : "") +
                " }\nelse{" +
                "vec3 t1=texture2D(inputImageTexture, vec2(s,t+0.2)).rgb; " +
                "vec3 t2=texture2D(inputImageTexture, vec2(1.0-s,t-0.2)).rgb;" +
                (effectEnabled ? "t2=effect(t2);" : "") +
                "float param= (t-0.4)/0.2; " +
                "texel= mix(t1,t2,param); }\n";
    }

}
