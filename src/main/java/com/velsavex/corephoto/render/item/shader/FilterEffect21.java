/*
 * Maps the luma onto a ramp from (0, 0.12, 0.3) to (0.85, 0.95, 1.0), so luma 0.5 gives 0.425,
 * 0.535, 0.65.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Cyan: Cyanotype. */
public class FilterEffect21 extends EffectControl {

    public FilterEffect21() {
        super("Cyan", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return mix(vec3(0.0, 0.12, 0.3), vec3(0.85, 0.95, 1.0), l);\n";
    }
}
