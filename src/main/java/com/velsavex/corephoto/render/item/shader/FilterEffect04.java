/*
 * Replaces each channel with the luma 0.299r+0.587g+0.114b, so pure red turns into grey 0.299.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Mono: Black and white. */
public class FilterEffect04 extends EffectControl {

    public FilterEffect04() {
        super("Mono", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return vec3(l);\n";
    }
}
