package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Cross: Cross process: S curve on red and green, flat blue. */
public class FilterEffect16 extends EffectControl {

    public FilterEffect16() {
        super("Cross", false);
    }

    @Override
    public String getShaderCode() {
        // Red and green get S curves with 0.5 unchanged. Blue is squeezed into 0.15 to 0.85.
        return "return vec3(smoothstep(0.05, 0.95, texel.r), smoothstep(0.0, 1.0, texel.g), texel.b*0.7+0.15);\n";
    }
}
