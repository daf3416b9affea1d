/*
 * Keeps 70% of the colour over the luma, then scales by 1.0, 0.97 and 0.8 and adds 0.06, 0.05 and
 * 0, so white ends at 1, 1, 0.8 and black at 0.06, 0.05, 0.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Retro: Yellowed, faded print. */
public class FilterEffect35 extends EffectControl {

    public FilterEffect35() {
        super("Retro", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));vec3 c=mix(texel, vec3(l), 0.3);\n"
                + "return clamp(c*vec3(1.0, 0.97, 0.8)+vec3(0.06, 0.05, 0.0), 0.0, 1.0);\n";
    }
}
