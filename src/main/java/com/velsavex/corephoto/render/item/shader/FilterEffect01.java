/*
 * Multiplies the channels by 1.1, 1.02 and 0.88, then clamps, so grey 0.5 becomes 0.55, 0.51,
 * 0.44.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Warm: Warm tones: red up, blue down. */
public class FilterEffect01 extends EffectControl {

    public FilterEffect01() {
        super("Warm", false);
    }

    @Override
    public String getShaderCode() {
        return "return clamp(texel*vec3(1.1, 1.02, 0.88), 0.0, 1.0);\n";
    }
}
