/*
 * Maps the luma onto a ramp from (0.1, 0.15, 0.4) at black to (1.0, 0.75, 0.4) at white, so luma
 * 0.5 gives 0.55, 0.45, 0.4.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Duotone: Shadows blue, lights orange. */
public class FilterEffect20 extends EffectControl {

    public FilterEffect20() {
        super("Duotone", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return mix(vec3(0.1, 0.15, 0.4), vec3(1.0, 0.75, 0.4), l);\n";
    }
}
