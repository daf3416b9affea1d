/*
 * Mirrors the t<0.5 half onto the t>0.5 half, with the version number choosing the thumbnail.
 */
package com.velsavex.corephoto.mirror;

public class UDMirror extends MirrorBase {

    public UDMirror() {
        this(1);
    }

    public UDMirror(int version) {
        super(2, 1, version);
        thumbName = "UDMirror";
        // Any other version keeps the UDMirror thumbnail.
        if (version == 2) {
            thumbName = "ContainerUD";
        } else if (version == 3) {
            thumbName = "ContainerUD3";
        }
    }

    @Override
    public String getShaderCode() {
        // t=0.8 samples t=0.2, and effect() marks the mirrored half.
        shaderBody = "float s=textureCoordinate.s;\nfloat t=textureCoordinate.t;\n" +
                "if(t>0.5){t=1.0-t;}\n{MIRROR_PLACER}" + (applyEffect ? "if(textureCoordinate.t>0.5){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }

}
