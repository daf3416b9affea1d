/*
 * Mirrors the frame about s=0.5 and can limit the effect to the half above that line.
 */
package com.velsavex.corephoto.mirror;

public class MirrorLeftRight extends MirrorBase {

    public MirrorLeftRight() {
        super(1,2);
        thumbName = "RLMirror";
    }

    @Override
    public String getShaderCode() {
        // s=0.2 and s=0.8 both become 0.3, so s stays between 0 and 0.5.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "if(s>0.5){s=s-0.5;}\n" +
                "else{s=0.5-s;}\n" +
                "{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.s>0.5){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
