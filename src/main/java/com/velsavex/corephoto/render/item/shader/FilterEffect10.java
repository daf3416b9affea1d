/*
 * Subtracts every channel from 1.0, so (0.2, 0.5, 0.9) becomes (0.8, 0.5, 0.1) and black and white
 * swap.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Invert: Negative. */
public class FilterEffect10 extends EffectControl {

    public FilterEffect10() {
        super("Invert", false);
    }

    @Override
    public String getShaderCode() {
        return "return 1.0-texel;\n";
    }
}
