/*
 * Stretches each channel around 0.5 by a factor of 1.4 and clamps, so 0.8 becomes 0.92 and 0.1
 * falls to 0.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Punch: Strong contrast. */
public class FilterEffect07 extends EffectControl {

    public FilterEffect07() {
        super("Punch", false);
    }

    @Override
    public String getShaderCode() {
        return "return clamp((texel-0.5)*1.4+0.5, 0.0, 1.0);\n";
    }
}
