/*
 * Horizontal strip blend. In the normal snippet, the destination fills a strip reaching 0.1 +
 * blurV/2 each way from ptY, with 0.06-wide fades centred on its edges and the source outside. The
 * full-mode snippet uses blurPixel on rows more than 0.3 from the middle and optionally applies
 * effect to the rest.
 */
package com.velsavex.corephoto.blend2;

public class RectHBlender extends BlenderBase {


    public RectHBlender() {
        blenderName = "BlenderRectH";
    }

    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {

        // Mirrors the snippet with blurV fixed at 0.05. With ptY 0.5 the limits are 0.345, 0.405,
        // 0.595 and 0.655, so t 0.5 returns 1.
        return t < (ptY - 0.1 - 0.05f / 2 - 0.03) ? 0 : t < (ptY - 0.1 - 0.05f / 2 + 0.03) ? 2 :
                t < (ptY + 0.1 + 0.05f / 2 - 0.03) ? 1 : t < (0.05f / 2 + (ptY + 0.1) + 0.03) ? 2 : 0;
    }

    @Override
    public String getShaderCode() {
        return fullMode ? "float absV= abs(textureCoordinate.t-0.5);\n" +
                "texel = texture2D(inputImageTexture,vec2(coordX,coordY)).rgb;\n" +
                "if(absV > 0.3){texel=blurPixel();}\n" +
                "else{" +
                (effectEnabled ? "texel=effect(texel);" : "") +
                " }\n" :

                "float v1= ptY-0.1-blurV/2.0-0.03;\n" +
                        "float v2=ptY-0.1-blurV/2.0+0.03;\n" +
                        "float v3=ptY+0.1+blurV/2.0-0.03;\n" +
                        "float v4=ptY+0.1+blurV/2.0+0.03;\n" +

                        "if(t<v1){texel=srcTexel;}\n" +
                        "else if(t<v2){" +
                        "   float param= (t-v1)/0.06;\n" +
                        "   texel=mix(srcTexel, desTexel, param);\n" +
                        "}\n" +
                        "else if(t<v3){texel=desTexel; }\n" +
                        "else if(t<v4){" +
                        "   float param= (t-v3)/0.06;\n" +
                        "   texel=mix(srcTexel, desTexel, 1.0-param);\n" +
                        "}\n" +
                        "else{texel=srcTexel;}\n";
    }

}
