/*
 * Warm faded colour filter: a partial grey wash, a warm tint and a corner darkening.
 */
package com.velsavex.corephoto.effect.shader;

/** Early bird: warm faded morning light with soft dark corners. */
public class EarlyBirdEffect extends EffectControl {

    public EarlyBirdEffect() {
        super("EarlyBird", true);
    }

    @Override
    public String getShaderCode() {
        // Keeps 80 % colour, scales red up and blue down, and lifts red and green. Darkening is 1
        // − 0.8·d²: at a corner d ≈ 0.707, so d² ≈ 0.5 and brightness drops to 60 %.
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));vec3 c=mix(texel, vec3(l), 0.2)*vec3(1.1, 0.98, 0.82)+vec3(0.05, 0.03, 0.0);\n"
                + "float d=distance(textureCoordinate, vec2(0.5));\n"
                + "return clamp(c*(1.0-d*d*0.8), 0.0, 1.0);\n";
    }
}
