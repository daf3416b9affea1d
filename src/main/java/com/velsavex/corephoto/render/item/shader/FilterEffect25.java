/*
 * Returns the channels in reverse order, so (0.9, 0.5, 0.1) becomes (0.1, 0.5, 0.9) and green
 * stays.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Swap: Red and blue swapped. */
public class FilterEffect25 extends EffectControl {

    public FilterEffect25() {
        super("Swap", false);
    }

    @Override
    public String getShaderCode() {
        return "return texel.bgr;\n";
    }
}
