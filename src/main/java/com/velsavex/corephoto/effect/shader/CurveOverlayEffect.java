package com.velsavex.corephoto.effect.shader;

/** A texture effect: the overlay image textures/overlays/<id>.png laid over the photo by its alpha. */
public class CurveOverlayEffect extends EffectControl {
    private final String texture;

    public CurveOverlayEffect(int id) {
        // The id doubles as the name; the effect is not heavy.
        super("" + id, false);
        texture = "textures/overlays/" + id + ".png";
    }

    @Override
    public String getShaderCode() {
        // Samples the uniform named by getMode(), for example inputImageTexture2 with the default.
        // Overlay alpha 0 keeps the photo, and 1 shows the overlay.
        return "vec4 overlay=texture2D(inputImageTexture" + getMode() + ", textureCoordinate);\n"
                + "return mix(texel, overlay.rgb, overlay.a);\n";
    }

    @Override
    public String getThumbPath() {
        return texture;
    }

    @Override
    public String[] getTexturePaths() {
        return new String[]{texture};
    }
}
