/*
 * Blends 20% of a (0.95, 0.9, 0.8)-tinted luma into the colour, then adds 0.03×(1−luma) to green,
 * so grey 0.5 becomes about 0.495, 0.505, 0.48.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Film: Soft contrast, warm lights, green shadows. */
public class FilterEffect26 extends EffectControl {

    public FilterEffect26() {
        super("Film", true);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));vec3 c=mix(texel, vec3(0.95, 0.9, 0.8)*l, 0.2);\n"
                + "return clamp(c+vec3(0.0, 0.03, 0.0)*(1.0-l), 0.0, 1.0);\n";
    }
}
