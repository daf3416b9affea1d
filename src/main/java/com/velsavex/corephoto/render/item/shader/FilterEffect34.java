/*
 * Adds 0.3 times a ramp that restarts at each luma multiple of 0.2 to 70% of the luma: luma 0.5
 * gives 0.65, and luma 0.41 gives about 0.49.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Sketch: Grey with edges lifted by level steps. */
public class FilterEffect34 extends EffectControl {

    public FilterEffect34() {
        super("Sketch", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return vec3(smoothstep(0.0, 0.08, fract(l*5.0))*0.3+l*0.7);\n";
    }
}
