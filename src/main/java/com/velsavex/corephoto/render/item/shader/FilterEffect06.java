/*
 * Maps each channel through 0.8x+0.12, lifting black to 0.12 and lowering white to 0.92, so no
 * clamp is needed.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Fade: Lifted blacks, less contrast. */
public class FilterEffect06 extends EffectControl {

    public FilterEffect06() {
        super("Fade", false);
    }

    @Override
    public String getShaderCode() {
        return "return texel*0.8+0.12;\n";
    }
}
