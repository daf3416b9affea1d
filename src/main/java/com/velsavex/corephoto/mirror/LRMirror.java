/*
 * Mirrors the left half of the image onto the right half, with the version number choosing the
 * thumbnail.
 */
package com.velsavex.corephoto.mirror;

public class LRMirror extends MirrorBase {

    public LRMirror() {
        this(1);
    }

    public LRMirror(int version) {
        super(1, 2, version);
        thumbName = "LRMirror";
        // Any version other than 2 or 3 keeps the LRMirror thumbnail.
        if (version == 2) {
            thumbName = "ContainerLR";
        } else if (version == 3) {
            thumbName = "ContainerLR3";
        }
    }

    @Override
    public String getShaderCode() {
        // s=0.8 samples s=0.2, and effect() marks only the mirrored half.
        shaderBody = "float s=textureCoordinate.s;\nfloat t=textureCoordinate.t;\n" +
                "if(s>0.5){s=1.0-s;}\n{MIRROR_PLACER}" + (applyEffect ? "if(textureCoordinate.s>0.5){texel=effect(texel);}\n" : "");
        return super.getShaderCode();
    }

}
