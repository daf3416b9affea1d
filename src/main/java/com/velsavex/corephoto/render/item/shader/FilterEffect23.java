/*
 * Adds (-0.03, 0, 0.1) scaled by one minus the luma, so black becomes (0, 0, 0.1), grey 0.5
 * becomes 0.485, 0.5, 0.55 and white stays.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Shade: Blue shadows. */
public class FilterEffect23 extends EffectControl {

    public FilterEffect23() {
        super("Shade", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return clamp(texel+vec3(-0.03, 0.0, 0.1)*(1.0-l), 0.0, 1.0);\n";
    }
}
