/*
 * Uniform cross-fade of source and destination weighted by ptX. Full mode emits no snippet, and
 * pickSource splits at s = 0.5.
 */
package com.velsavex.corephoto.blend2;

public class MergeBlender extends BlenderBase {


    public MergeBlender() {
        blenderName = "BlenderMerge";
    }

    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {
        return s > 0.5 ? 0 : 1;
    }

    @Override
    public String getShaderCode() {
        return fullMode ? "" : "texel= mix(srcTexel, desTexel, ptX);\n";
    }

}
