/*
 * Emits GLSL that samples the whole image first, then replaces texel inside two 0.4-wide squares
 * centred on s=0.5 at t=0.25 and t=0.75 with scaled copies of the image.
 */
package com.velsavex.corephoto.mirror;

public class ContainerUDRectMirror extends MirrorBase {

    public ContainerUDRectMirror() {
        super(1, 1);
        thumbName = "ContainerUDRect";
    }

    @Override
    public String getShaderCode() {
        // The outer test on absS limits both squares to s in 0.3..0.7, and the inner tests pick
        // the square by t. For example, t=0.25 gives (0.25-0.05)/0.4=0.5. The swapAxes branch
        // flips the second copy through getCoordX(1.0-...), while the default branch keeps both
        // copies alike. Pixels outside the squares never receive effect().
        return swapAxes ? "float absT1= abs(textureCoordinate.t-0.25);\n" +
                "float absT2= abs(textureCoordinate.t-0.75);\n" +
                "float absS= abs(textureCoordinate.s-0.5);\n" +
                "texel = texture2D(inputImageTexture, vec2(getCoordX(textureCoordinate.t), getCoordY(textureCoordinate.s))).rgb;\n" +
                "if(absS <= 0.2){\n" +
                "     if(absT1<=0.2){\n" +
                "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.05)*2.5), getCoordY((textureCoordinate.s-0.3)*2.5))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                "     }else if(absT2<=0.2){\n" +
                "         texel = texture2D(inputImageTexture,vec2(getCoordX(1.0-(textureCoordinate.t-0.55)*2.5), getCoordY((textureCoordinate.s-0.3)*2.5))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                "     }\n" +
                "}"
                :

                "float s=textureCoordinate.s;\nfloat t=textureCoordinate.t;\n" +
                        "float absT1= abs(textureCoordinate.t-0.25);\n" +
                        "float absT2= abs(textureCoordinate.t-0.75);\n" +
                        "float absS= abs(textureCoordinate.s-0.5);\n" +
                        "texel = texture2D(inputImageTexture, vec2(getCoordX(s), getCoordY(t))).rgb;\n" +
                        "if(absS <= 0.2){\n" +
                        "     if(absT1<=0.2){\n" +
                        "         texel = texture2D(inputImageTexture, vec2(getCoordX((s-0.3)/0.4), getCoordY((t-0.05)/0.4) ) ).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                        "     }else if(absT2<=0.2){\n" +
                        "         texel = texture2D(inputImageTexture,vec2(getCoordX((s-0.3)/0.4), getCoordY((t-0.55)/0.4)  ) ).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                        "     }\n" +
                        "}";
    }

}
