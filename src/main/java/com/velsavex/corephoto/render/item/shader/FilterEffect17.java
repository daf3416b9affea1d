/*
 * Raises saturation with mix factor 1.3, then multiplies by 1-1.6d², where d is the distance from
 * the texture centre; the factor is 1.0 at the centre and 0.2 at a corner (d²=0.5), before
 * clamping.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Lomo: Saturated with a dark vignette. */
public class FilterEffect17 extends EffectControl {

    public FilterEffect17() {
        super("Lomo", true);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));vec3 c=mix(vec3(l), texel, 1.3);\n"
                + "float d=distance(textureCoordinate, vec2(0.5));\n"
                + "return clamp(c*(1.0-d*d*1.6), 0.0, 1.0);\n";
    }
}
