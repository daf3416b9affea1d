/*
 * Emits GLSL that first samples the whole image as a background, then overwrites texel inside two
 * 0.4-wide squares centred at s=0.25 and s=0.75 on t=0.5 with a full, scaled copy of the image.
 */
package com.velsavex.corephoto.mirror;

public class ContainerLRRectMirror extends MirrorBase {

    public ContainerLRRectMirror() {
        super(1, 1);
        thumbName = "ContainerLRRect";
    }

    @Override
    public String getShaderCode() {
        // Dividing by 0.4 and multiplying by 2.5 give the same scale, so s=0.25 in the left square
        // gives (0.25-0.05)/0.4=0.5. The squares end at 0.45 and start at 0.55, so the else-if
        // never hides an overlap. Only the swapAxes branch mirrors the second copy with 1.0 minus,
        // and the effect applies only inside the squares.
        return swapAxes ? "float absS1= abs(textureCoordinate.s-0.25);\n" +
                "float absS2= abs(textureCoordinate.s-0.75);\n" +
                "float absT= abs(textureCoordinate.t-0.5);\n" +
                "texel = texture2D(inputImageTexture, vec2(getCoordX(textureCoordinate.t), getCoordY(textureCoordinate.s))).rgb;\n" +
                "if(absT <= 0.2){\n" +
                "     if(absS1<=0.2){\n" +
                "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.3)*2.5), getCoordY((textureCoordinate.s-0.05)*2.5))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                "     }else if(absS2<=0.2){\n" +
                "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.3)*2.5), getCoordY(1.0-(textureCoordinate.s-0.55)*2.5))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                "     }\n" +
                "}"
                :

                "float s=textureCoordinate.s;\nfloat t=textureCoordinate.t;\n" +
                        "float absS1= abs(textureCoordinate.s-0.25);\n" +
                        "float absS2= abs(textureCoordinate.s-0.75);\n" +
                        "float absT= abs(textureCoordinate.t-0.5);\n" +
                        "texel = texture2D(inputImageTexture, vec2(getCoordX(s), getCoordY(t))).rgb;\n" +
                        "if(absT <= 0.2){\n" +
                        "     if(absS1<=0.2){\n" +
                        "         texel = texture2D(inputImageTexture, vec2(getCoordX((s-0.05)/0.4), getCoordY((t-0.3)/0.4)) ).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                        "     }else if(absS2<=0.2){\n" +
                        "         texel = texture2D(inputImageTexture, vec2(getCoordX((s-0.55)/0.4), getCoordY((t-0.3)/0.4)) ).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                        "     }\n" +
                        "}";
    }

}
