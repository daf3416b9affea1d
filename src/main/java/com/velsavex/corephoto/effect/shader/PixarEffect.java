/*
 * Boosts saturation, then rounds each channel to seven levels.
 */
package com.velsavex.corephoto.effect.shader;

/** Pixar: bright cartoon colours, smoothed into bands. */
public class PixarEffect extends EffectControl {

    public PixarEffect() {
        super("Pixar", false);
    }

    @Override
    public String getShaderCode() {
        // mix with 1.5 pushes the colour 50 % further from its grey. Rounding to sixths turns 0.55
        // into floor(3.3+0.5)/6 = 0.5.
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));vec3 c=clamp(mix(vec3(l), texel, 1.5), 0.0, 1.0);\n"
                + "return floor(c*6.0+0.5)/6.0;\n";
    }
}
