/*
 * Multiplies the channels by 0.88, 1.0 and 1.12 with a 0 to 1 clamp, so grey 0.5 becomes 0.44,
 * 0.5, 0.56.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Cool: Cool tones: blue up, red down. */
public class FilterEffect03 extends EffectControl {

    public FilterEffect03() {
        super("Cool", false);
    }

    @Override
    public String getShaderCode() {
        return "return clamp(texel*vec3(0.88, 1.0, 1.12), 0.0, 1.0);\n";
    }
}
