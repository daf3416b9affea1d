/*
 * Clamps every channel into the range 0.1 to 0.9, so 0.05 rises to 0.1, 0.95 drops to 0.9 and
 * midtones pass through.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Matte: Flat blacks and whites. */
public class FilterEffect28 extends EffectControl {

    public FilterEffect28() {
        super("Matte", false);
    }

    @Override
    public String getShaderCode() {
        return "return clamp(texel, 0.1, 0.9);\n";
    }
}
