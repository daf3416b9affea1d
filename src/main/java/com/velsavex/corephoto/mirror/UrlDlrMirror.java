/*
 * In the t<0.5 half, s folds outward from 0.5. The other half shifts t down by 0.5 and mirrors s
 * about the centre.
 */
package com.velsavex.corephoto.mirror;

public class UrlDlrMirror extends MirrorBase {

    public UrlDlrMirror() {
        super(2, 2);
        thumbName = "UrlDlr";
    }

    @Override
    public String getShaderCode() {
        // s=0.2 samples 0.3 in the t<0.5 half but stays 0.2 in the other half; effect() marks the
        // t<0.5 half.
        shaderBody = "float s=textureCoordinate.s;\n" +
                "float t=textureCoordinate.t;\n" +
                "if(t<0.5){ if(s<0.5){s=0.5-s;}else{s=s-0.5;} }\n" +
                "else{t=t-0.5; if(s>0.5){s=1.0-s;} };\n{MIRROR_PLACER}" + (applyEffect ? "if(textureCoordinate.t<0.5){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }
}
