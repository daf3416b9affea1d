/*
 * Keeps 45% of each channel's distance from the luma, so (0.6, 0.4, 0.4) moves to about 0.52,
 * 0.43, 0.43.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Muted: Saturation down. */
public class FilterEffect09 extends EffectControl {

    public FilterEffect09() {
        super("Muted", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return mix(vec3(l), texel, 0.45);\n";
    }
}
