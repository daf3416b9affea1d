/*
 * Frame item: one texture, which is also its thumbnail, and a shader step that lays it over the
 * photo by the texture's alpha. It has no name, bitmap or capture.
 */
package com.velsavex.corephoto.frame.item;

import android.graphics.Bitmap;

import com.velsavex.corephoto.blend.EffectItem;

/** A frame: the image textures/frames/<index>.png laid over the photo by its alpha. */
public class FrameItem implements EffectItem {
    /**
     * One constant names both the sampler (inputImageTexture6) and the unit getMode reports, so
     * the two always match.
     */
    private static final int TEXTURE_UNIT = 6;
    private final String texture;

    public FrameItem(String index) {
        texture = "textures/frames/" + index + ".png";
    }

    @Override
    public String getShaderCode() {
        // The step assigns texel instead of returning it. Alpha 1 shows the frame and alpha 0
        // keeps the photo, so a frame pixel with alpha 0.25 keeps 75 % of the photo colour.
        return "vec4 frameTexel=texture2D(inputImageTexture" + TEXTURE_UNIT + ", textureCoordinate);\n"
                + "texel=mix(texel, frameTexel.rgb, frameTexel.a);\n";
    }

    @Override
    public String[] getTexturePaths() {
        return new String[]{texture};
    }

    @Override
    public int getMode() {
        return TEXTURE_UNIT;
    }

    @Override
    public String getThumbPath() {
        return texture;
    }

    /**
     * No name, bitmap or capture for frames.
     */
    @Override
    public String getName() {
        return null;
    }

    @Override
    public Bitmap getBitmap() {
        return null;
    }

    @Override
    public String captureIfRequested() {
        return null;
    }
}
