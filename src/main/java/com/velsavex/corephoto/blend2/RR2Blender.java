/*
 * Square blend on the larger of the two axis distances. The normal snippet measures from (ptX,
 * ptY): the source shows beyond 0.35+blurV, and the destination shows inside 0.25+blurV, blended
 * toward white by alpha, with a 0.1-wide fade between. The full-mode snippet centres at 0.5, uses
 * blurPixel outside 0.35, and samples the inside with doubled centre offsets, optionally through
 * effect.
 */
package com.velsavex.corephoto.blend2;

public class RR2Blender extends BlenderBase {


    public RR2Blender() {
        blenderName = "BlenderRR2";
    }

    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {
        double radius = Math.max(Math.abs(s - ptX), Math.abs(t - ptY));
        // For example, offsets 0.1 and 0.28 with blurV 0.05 give 0.28, which is below 0.3, so 1.
        return radius > 0.35 + blurV ? 0 : radius < 0.25 + blurV ? 1 : 2;
    }

    @Override
    public String getShaderCode() {
        // In either ring, param runs from 1 at the inner limit to 0 at the outer limit, moving
        // from destination to source.
        return fullMode ? "float absV= max(abs(textureCoordinate.s-0.5),abs(textureCoordinate.t-0.5));\n" +
                " if(absV>0.35){texel = texture2D(inputImageTexture, vec2(coordX,coordY)).rgb; " +
                "texel=blurPixel();}\n" +
                " else if(absV<0.25){" +
                "texel = texture2D(inputImageTexture, vec2((coordX-0.5)*2.0+0.5,(coordY-0.5)*2.0+0.5)).rgb; " +
                (effectEnabled ? "texel=effect(texel);" : "") +
                " }\n" +
                " else{" +
                "       float param= 1.0 - (absV-0.25)/0.1;" +
                "        vec3 srcTexel = texture2D(inputImageTexture, vec2(coordX,coordY)).rgb;" +
                "       vec3 desTexel=  texture2D(inputImageTexture, vec2((coordX-0.5)*2.0+0.5,(coordY-0.5)*2.0+0.5)).rgb;" +
                (effectEnabled ? "desTexel=effect(desTexel);" : "") +
                "       texel= mix(srcTexel,desTexel,param);  }\n" :

                "float absV= max(abs(textureCoordinate.s-ptX),abs(textureCoordinate.t-ptY));\n" +
                        "if(absV>0.35+blurV){texel=srcTexel;}\n" +
                        "else if(absV<0.25+blurV){" +
                        "       texel=desTexel;" +
                        "     texel= mix(vec3(1.0,1.0,1.0), texel,  alpha);\n" +
                        " }\n" +
                        "else{" +
                        "    float param= 1.0 - (absV-0.25-blurV)/0.1; " +
                        "    texel= mix(srcTexel,desTexel,param); }\n";
    }

}
