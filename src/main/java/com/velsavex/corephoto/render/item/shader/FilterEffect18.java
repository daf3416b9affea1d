/*
 * Multiplies the texel by smoothstep(0.9, 0.3, d), where d is the texture coordinate's distance
 * from (0.5, 0.5), so the darkening depends only on that distance.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Vignette: Darkened corners. */
public class FilterEffect18 extends EffectControl {

    public FilterEffect18() {
        super("Vignette", true);
    }

    @Override
    public String getShaderCode() {
        return "float d=distance(textureCoordinate, vec2(0.5));\n"
                + "return texel*smoothstep(0.9, 0.3, d);\n";
    }
}
