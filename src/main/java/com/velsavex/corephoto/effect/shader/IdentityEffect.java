package com.velsavex.corephoto.effect.shader;

/** No colour change: the first entry of the effects list. */
public class IdentityEffect extends EffectControl {

    public IdentityEffect() {
        super("Original", false);
    }

    @Override
    public String getShaderCode() {
        // Returns texel unchanged; it is not heavy, so it is never left out.
        return "return texel;";
    }
}
