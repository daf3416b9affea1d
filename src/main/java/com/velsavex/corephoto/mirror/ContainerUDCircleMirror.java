/*
 * Emits GLSL that keeps the plain image as a background and draws a scaled copy of it inside each
 * of two circles of radius 0.225 centred at (0.5,0.25) and (0.5,0.75).
 */
package com.velsavex.corephoto.mirror;

public class ContainerUDCircleMirror extends MirrorBase {

    public ContainerUDCircleMirror() {
        super(1, 1);
        thumbName = "ContainerUDCircle";
    }

    @Override
    public String getShaderCode() {
        // The scale 2.222 is about 1/0.45, the width of a circle's bounding square, so t=0.75 in
        // the second circle maps to (0.75-0.525)*2.222≈0.5. With swapAxes, s and t exchange roles
        // in the lookup and the second copy is flipped by 1.0 minus. Without it, both copies keep
        // the same orientation. Only circle pixels get effect() when applyEffect is set.
        return swapAxes ? "float radius1= length(textureCoordinate - vec2(0.5,0.25));\n" +
                "float radius2= length(textureCoordinate - vec2(0.5,0.75));\n" +
                "if(radius1<=0.225){\n" +
                "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.025)*2.222), getCoordY((textureCoordinate.s-0.275)*2.222))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                "}else if(radius2<=0.225){\n" +
                "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.525)*2.222), getCoordY(1.0-(textureCoordinate.s-0.275)*2.222))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                "}else{\n" +
                "     texel = texture2D(inputImageTexture, vec2(getCoordX(textureCoordinate.t), getCoordY(textureCoordinate.s))).rgb;\n" +
                "}\n"
                :
                "float s=textureCoordinate.s;\n" +
                        "float t=textureCoordinate.t;\n" +
                        "float radius1= length(textureCoordinate - vec2(0.5,0.25));\n" +
                        "float radius2= length(textureCoordinate - vec2(0.5,0.75));\n" +
                        "if(radius1<=0.225){\n" +
                        "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.s-0.275)*2.222), getCoordY((textureCoordinate.t-0.025)*2.222))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                        "}else if(radius2<=0.225){\n" +
                        "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.s-0.275)*2.222), getCoordY((textureCoordinate.t-0.525)*2.222))).rgb; " + (applyEffect ? "texel=effect(texel);" : "") +
                        "}else{\n" +
                        "     texel = texture2D(inputImageTexture, vec2(getCoordX(s), getCoordY(t))).rgb;\n" +
                        "}\n";
    }

}
