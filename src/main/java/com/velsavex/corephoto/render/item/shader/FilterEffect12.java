/*
 * Raises each channel to the power 1.3, which lowers the midtones (0.5 becomes about 0.41) while 0
 * and 1 stay fixed.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Dark: Darker, gamma 1.3. */
public class FilterEffect12 extends EffectControl {

    public FilterEffect12() {
        super("Dark", false);
    }

    @Override
    public String getShaderCode() {
        return "return pow(texel, vec3(1.3));\n";
    }
}
