/*
 * Circular blend. In the normal snippet, points farther than 0.35+blurV from (ptX, ptY) show the
 * source, and points nearer than 0.25+blurV show the destination blended toward white by alpha,
 * with the ring between fading. The full-mode snippet fixes the centre at 0.5 and uses blurPixel
 * outside 0.35. Inside, it samples with centre offsets scaled by 1.43, optionally through effect.
 */
package com.velsavex.corephoto.blend2;

public class RC2Blender extends BlenderBase {


    public RC2Blender() {
        blenderName = "BlenderRC2";
    }

    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {

        double radius1 = Math.sqrt((s - ptX) * (s - ptX) + (t - ptY) * (t - ptY));
        // With blurV 0.05 the limits are 0.4 and 0.3, so a radius of exactly 0.3 returns 2.
        return radius1 > 0.35 + blurV ? 0 : radius1 < 0.25 + blurV ? 1 : 2;
    }

    @Override
    public String getShaderCode() {
        // In both rings, param falls from 1 at the inner limit to 0 at the outer limit, so the
        // destination fades into the source going outward.
        return fullMode ? " float radius=length(textureCoordinate-0.5);\n" +
                " if(radius>0.35){texel = texture2D(inputImageTexture, vec2(coordX,coordY)).rgb; " +
                "texel=blurPixel();}\n" +
                "else if(radius<0.25){" +
                "texel = texture2D(inputImageTexture, vec2((coordX-0.5)*1.43+0.5, (coordY-0.5)*1.43+0.5)).rgb; " +
                (effectEnabled ? "texel=effect(texel);" : "") +
                " }\n" +
                "else {" +
                "       vec3 srcTexel=texture2D(inputImageTexture, vec2(coordX,coordY)).rgb;" +
                "        vec3 desTexel=texture2D(inputImageTexture, vec2((coordX-0.5)*1.43+0.5, (coordY-0.5)*1.43+0.5)).rgb;" +
                (effectEnabled ? "desTexel=effect(desTexel);" : "") +
                "       float param= 1.0 - (radius-0.25)/0.1;" +
                "        texel= mix(srcTexel,desTexel,param); }\n" :

                " float radius=length(textureCoordinate-vec2(ptX,ptY));\n" +
                        " if(radius>0.35+blurV){texel = srcTexel; }\n" +
                        "else if(radius<0.25+blurV){" +
                        "       texel = desTexel;" +
                        "      texel= mix(vec3(1.0,1.0,1.0), texel,  alpha);\n" +
                        " }\n" +
                        "else {" +
                        "       float param= 1.0 - (radius-0.25-blurV)/0.1;" +
                        "        texel= mix(srcTexel,desTexel,param); }\n"

                ;
    }

}
