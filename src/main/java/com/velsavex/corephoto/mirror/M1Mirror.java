package com.velsavex.corephoto.mirror;

/**
 * mirror with an effect, which is applied for all !
 */
public class M1Mirror extends MirrorBase {

    public M1Mirror() {
        super(1, 1);
        thumbName = "M1";
    }

    @Override
    public String getShaderCode() {
        // Plain sampling with no folding. The effect runs on every pixel whether or not setEffect
        // was called.
        shaderBody = "float s= textureCoordinate.s;\n" +
                "float t= textureCoordinate.t;\n" +
                "{MIRROR_PLACER}texel = effect(texel);\n";
        return super.getShaderCode();
    }
}
