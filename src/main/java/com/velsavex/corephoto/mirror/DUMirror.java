/*
 * Folds t outward from 0.5, so both halves reuse the 0..0.5 band, mirrored about the centre line.
 */
package com.velsavex.corephoto.mirror;

public class DUMirror extends MirrorBase {

    public DUMirror() {
        super(2, 1);
        thumbName = "DUMirror";
    }

    @Override
    public String getShaderCode() {
        // t=0.3 and t=0.7 both sample 0.2.
        shaderBody = "float s=textureCoordinate.s;\nfloat t=textureCoordinate.t;\n" +
                "if(t>0.5){t=t-0.5;}\n" +
                "else{t=0.5-t;} \n{MIRROR_PLACER}" +
                (applyEffect ? "if(textureCoordinate.t>0.5){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }

}
