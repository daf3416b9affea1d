/*
 * Vertical strip blend. In the normal snippet, the destination fills a strip reaching 0.1 +
 * blurV/2 each way from ptX, with 0.06-wide fades centred on its edges and the source outside. The
 * full-mode snippet uses blurPixel on columns more than 0.3 from the middle and optionally applies
 * effect to the rest.
 */
package com.velsavex.corephoto.blend2;

public class RectVBlender extends BlenderBase {


    public RectVBlender() {
        blenderName = "BlenderRectV";
    }

    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {
        // Mirrors the snippet with blurV fixed at 0.05. With ptX 0.3 the limits are 0.145, 0.205,
        // 0.395 and 0.455, so s 0.43 falls in the far fade and returns 2.
        return s < (ptX - 0.1 - 0.05f / 2 - 0.03) ? 0 : s < (ptX - 0.1 - 0.05f / 2 + 0.03) ? 2 :
                s < (ptX + 0.1 + 0.05f / 2 - 0.03) ? 1 : s < (0.05f / 2 + (ptX + 0.1) + 0.03) ? 2 : 0;
    }

    @Override
    public String getShaderCode() {
        return fullMode ? "float absV= abs(textureCoordinate.s-0.5);\n" +
                "texel = texture2D(inputImageTexture,vec2(coordX,coordY)).rgb;\n" +
                "if(absV > 0.3){texel=blurPixel();}\n" +
                "else{" +
                (effectEnabled ? "texel=effect(texel);" : "") +
                " }\n" :

                "float v1= ptX-0.1-blurV/2.0-0.03;\n" +
                        "float v2=ptX-0.1-blurV/2.0+0.03;\n" +
                        "float v3=ptX+0.1+blurV/2.0-0.03;\n" +
                        "float v4=ptX+0.1+blurV/2.0+0.03;\n" +

                        "if(s<v1){texel=srcTexel;}\n" +
                        "else if(s<v2){" +
                        "   float param= (s-v1)/0.06;\n" +
                        "   texel=mix(srcTexel, desTexel, param);\n" +
                        "}\n" +
                        "else if(s<v3){texel=desTexel; }\n" +
                        "else if(s<v4){" +
                        "   float param= (s-v3)/0.06;\n" +
                        "   texel=mix(srcTexel, desTexel, 1.0-param);\n" +
                        "}\n" +
                        "else{texel=srcTexel;}\n";
    }

}
