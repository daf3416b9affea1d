/*
 * Drops the colour and scales the luma by 0.4, 0.55 and 0.9, so even white comes out as 0.4, 0.55,
 * 0.9.
 */
package com.velsavex.corephoto.render.item.shader;

import com.velsavex.corephoto.effect.shader.EffectControl;

/** Night: Dark blue night look. */
public class FilterEffect32 extends EffectControl {

    public FilterEffect32() {
        super("Night", false);
    }

    @Override
    public String getShaderCode() {
        return "float l=dot(texel, vec3(0.299, 0.587, 0.114));return vec3(l*0.4, l*0.55, l*0.9);\n";
    }
}
