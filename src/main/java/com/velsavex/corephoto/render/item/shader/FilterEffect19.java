/*
 * Blends towards white by 0.6 times smoothstep(0.3, 0.9, d) of the centre distance: pixels within
 * 0.3 are unchanged, and a corner (d≈0.71) is about 45% white.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Glow: Bright corners. */
public class FilterEffect19 extends EffectControl {

    public FilterEffect19() {
        super("Glow", true);
    }

    @Override
    public String getShaderCode() {
        return "float d=distance(textureCoordinate, vec2(0.5));\n"
                + "return mix(texel, vec3(1.0), smoothstep(0.3, 0.9, d)*0.6);\n";
    }
}
