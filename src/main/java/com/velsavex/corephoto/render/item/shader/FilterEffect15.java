/*
 * Runs the luma through smoothstep from 0.15 to 0.85: luma of 0.15 or less turns black, 0.85 or
 * more turns white, and 0.3 gives about 0.12.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Noir: High-contrast black and white. */
public class FilterEffect15 extends EffectControl {

    public FilterEffect15() {
        super("Noir", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return vec3(smoothstep(0.15, 0.85, l));\n";
    }
}
