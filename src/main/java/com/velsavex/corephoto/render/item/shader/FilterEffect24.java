/*
 * Quantises each channel with floor(x*4)/3, so 0.2 maps to 0, 0.3 to 1/3 and 0.6 to 2/3.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Poster: Four tone levels per channel. */
public class FilterEffect24 extends EffectControl {

    public FilterEffect24() {
        super("Poster", false);
    }

    @Override
    public String getShaderCode() {
        return "return floor(texel*4.0)/3.0;\n";
    }
}
