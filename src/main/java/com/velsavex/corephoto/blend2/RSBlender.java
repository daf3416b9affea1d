/*
 * Emits code only in full mode. Outside the centred square of half-width 0.3 it uses blurPixel.
 * Inside, it samples with s and t swapped, each offset by 0.2 and scaled by 1.666 through
 * getCoordX and getCoordY, optionally through effect.
 */
package com.velsavex.corephoto.blend2;

public class RSBlender extends BlenderBase {


    public RSBlender() {
        blenderName = "BlenderRS";
    }

    @Override
    public String getShaderCode() {
        return fullMode ? "float absT= abs(textureCoordinate.t-0.5);\n" +
                "float absS= abs(textureCoordinate.s-0.5);\n" +
                "if(absT > 0.3 || absS>0.3){" +
                "texel = texture2D(inputImageTexture,vec2(coordX,coordY)).rgb; " +
                "texel=blurPixel();}\n" +
                "else{ " +
                "texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.2)*1.666), getCoordY((textureCoordinate.s-0.2)*1.666))).rgb; " +
                (effectEnabled ? "texel=effect(texel);" : "") +
                " }\n" :
                "";
    }

}
