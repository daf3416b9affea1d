/*
 * Moves the colour 25% towards white, then scales by a factor from 0.9 at black to 1.05 at white:
 * black becomes 0.225, grey 0.5 about 0.61.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Pastel: Light, soft colours. */
public class FilterEffect33 extends EffectControl {

    public FilterEffect33() {
        super("Pastel", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return mix(texel, vec3(1.0), 0.25)*mix(0.9, 1.05, l);\n";
    }
}
