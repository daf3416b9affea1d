/*
 * Adds (0.12, 0.08, -0.06) scaled by the luma, so the shift grows with brightness: grey 0.5
 * becomes 0.56, 0.54, 0.47 and black stays black.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Gold: Golden tint in the lights. */
public class FilterEffect22 extends EffectControl {

    public FilterEffect22() {
        super("Gold", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return clamp(texel+vec3(0.12, 0.08, -0.06)*l, 0.0, 1.0);\n";
    }
}
