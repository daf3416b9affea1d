/*
 * Adds 0.08 to red and 0.04 to blue and takes 0.02 from green, then clamps, so grey 0.5 becomes
 * 0.58, 0.48, 0.54.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Rose: Pink tint. */
public class FilterEffect13 extends EffectControl {

    public FilterEffect13() {
        super("Rose", false);
    }

    @Override
    public String getShaderCode() {
        return "return clamp(texel+vec3(0.08, -0.02, 0.04), 0.0, 1.0);\n";
    }
}
