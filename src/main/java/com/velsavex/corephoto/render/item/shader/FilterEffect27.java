/*
 * Scales the channels by 1.05, 0.9 and 1.1, adds 0.03 and clamps, so grey 0.5 becomes 0.555, 0.48,
 * 0.58.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Lilac: Purple tint. */
public class FilterEffect27 extends EffectControl {

    public FilterEffect27() {
        super("Lilac", false);
    }

    @Override
    public String getShaderCode() {
        return "return clamp(texel*vec3(1.05, 0.9, 1.1)+0.03, 0.0, 1.0);\n";
    }
}
