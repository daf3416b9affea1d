/*
 * Tints the luma by 1.07, 0.74 and 0.43, adds 0.05 and clamps, so white gives 1.0, 0.79, 0.48 and
 * black gives 0.05 grey.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Sepia: Brown old-photo tone. */
public class FilterEffect05 extends EffectControl {

    public FilterEffect05() {
        super("Sepia", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return clamp(vec3(l*1.07, l*0.74, l*0.43)+0.05, 0.0, 1.0);\n";
    }
}
