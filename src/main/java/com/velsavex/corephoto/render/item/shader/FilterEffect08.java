/*
 * Mix factor 1.6 pushes the colour past itself, away from its luma: (0.6, 0.4, 0.4), with luma
 * 0.46, becomes about 0.68, 0.36, 0.36.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Vivid: Saturation up. */
public class FilterEffect08 extends EffectControl {

    public FilterEffect08() {
        super("Vivid", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return clamp(mix(vec3(l), texel, 1.6), 0.0, 1.0);\n";
    }
}
