/*
 * Shifts the channels by -0.04, +0.07 and +0.01 with a clamp, so grey 0.5 becomes 0.46, 0.57,
 * 0.51.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Mint: Green tint. */
public class FilterEffect14 extends EffectControl {

    public FilterEffect14() {
        super("Mint", false);
    }

    @Override
    public String getShaderCode() {
        return "return clamp(texel+vec3(-0.04, 0.07, 0.01), 0.0, 1.0);\n";
    }
}
