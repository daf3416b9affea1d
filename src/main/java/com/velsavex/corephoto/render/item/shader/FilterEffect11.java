/*
 * Raises each channel to the power 0.8, which lifts the midtones (0.5 becomes about 0.57) while 0
 * and 1 stay fixed.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Bright: Brighter, gamma 0.8. */
public class FilterEffect11 extends EffectControl {

    public FilterEffect11() {
        super("Bright", false);
    }

    @Override
    public String getShaderCode() {
        return "return pow(texel, vec3(0.8));\n";
    }
}
