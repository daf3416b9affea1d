/*
 * Emits GLSL with scaled image copies inside 0.4-wide squares centred at (0.75,0.25) and
 * (0.25,0.75), and the plain image sampled outside them; applyEffect and swapAxes are read each
 * time the string is built.
 */
package com.velsavex.corephoto.mirror;

public class ContainerLuRdRectMirror extends MirrorBase {

    public ContainerLuRdRectMirror() {
        super(1, 1);
        thumbName = "ContainerLuRdRect";
    }

    @Override
    public String getShaderCode() {
        // The first test uses the square at s=0.75, so its lookup subtracts 0.55, and s=0.75 gives
        // (0.75-0.55)*2.5=0.5. The second copy is flipped by 1.0 minus: on t without swapAxes, and
        // on the value fed to getCoordY with it. Each square spans only 0.4 of a 0.5 half, so the
        // squares share no pixel and the else-if order changes no result.
        return swapAxes ? "float absS1= abs(textureCoordinate.s-0.75);\n" +
                "float absT1= abs(textureCoordinate.t-0.25);\n" +
                "float absS2= abs(textureCoordinate.s-0.25);\n" +
                "float absT2= abs(textureCoordinate.t-0.75);\n" +
                "if(absS1<=0.2 && absT1<=0.2){\n" +
                "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.05)*2.5), getCoordY((textureCoordinate.s-0.55)*2.5))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                "}else if(absS2<=0.2 && absT2<=0.2){\n" +
                "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.55)*2.5), getCoordY(1.0-(textureCoordinate.s-0.05)*2.5))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                "}else{\n" +
                "     texel = texture2D(inputImageTexture, vec2(getCoordX(textureCoordinate.t), getCoordY(textureCoordinate.s))).rgb;\n" +
                "}\n"
                :

                "float s=textureCoordinate.s;\nfloat t=textureCoordinate.t;\n" +
                        "float absS1= abs(textureCoordinate.s-0.75);\n" +
                        "float absT1= abs(textureCoordinate.t-0.25);\n" +
                        "float absS2= abs(textureCoordinate.s-0.25);\n" +
                        "float absT2= abs(textureCoordinate.t-0.75);\n" +
                        "if(absS1<=0.2 && absT1<=0.2){\n" +
                        "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.s-0.55)*2.5), getCoordY((textureCoordinate.t-0.05)*2.5))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                        "}else if(absS2<=0.2 && absT2<=0.2){\n" +
                        "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.s-0.05)*2.5), getCoordY(1.0-(textureCoordinate.t-0.55)*2.5))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                        "}else{\n" +
                        "     texel = texture2D(inputImageTexture, vec2(getCoordX(s), getCoordY(t))).rgb;\n" +
                        "}\n";
    }

}
