/*
 * Through step, only channels at or above 0.6 are inverted, each on its own, so 0.8 becomes 0.2
 * while 0.5 is kept.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Solar: Solarised lights. */
public class FilterEffect30 extends EffectControl {

    public FilterEffect30() {
        super("Solar", false);
    }

    @Override
    public String getShaderCode() {
        return "return mix(texel, 1.0-texel, step(0.6, texel));\n";
    }
}
