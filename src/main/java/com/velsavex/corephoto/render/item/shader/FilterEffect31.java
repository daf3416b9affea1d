/*
 * Lifts the channels with power 0.85, then scales them by 1.08, 1.03 and 0.95 and clamps, so grey
 * 0.5 becomes about 0.60, 0.57, 0.53.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Sun: Bright and warm. */
public class FilterEffect31 extends EffectControl {

    public FilterEffect31() {
        super("Sun", false);
    }

    @Override
    public String getShaderCode() {
        return "return clamp(pow(texel, vec3(0.85))*vec3(1.08, 1.03, 0.95), 0.0, 1.0);\n";
    }
}
