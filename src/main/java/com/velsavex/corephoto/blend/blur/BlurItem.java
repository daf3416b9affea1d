/*
 * Blur background entry in one of two forms: a built-in preset chosen by index, or a custom entry
 * holding a texture path and an optional bitmap path. The custom flag is fixed at construction and
 * picks which form the thumbnail and texture getters use.
 */
package com.velsavex.corephoto.blend.blur;

import android.graphics.Bitmap;

import com.velsavex.corephoto.util.AppUtils;

public class BlurItem implements BlurSource {

    private int index;
    private boolean custom;
    private String bitmapPath;
    private String texturePath;


    public BlurItem(int index) {
        this.index = index;
        custom = false;
    }


    public BlurItem(String texturePath) {
        this(null, texturePath);
    }


    public BlurItem(String bitmapPath, String texturePath) {
        this.bitmapPath = bitmapPath;
        this.texturePath = texturePath;
        custom = true;
    }

    @Override
    public String getName() {
        return null;
    }

    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }


    @Override
    public String getThumbPath() {
        // Preset 3 gives thumbs/blurbg/3.jpg. A custom entry gets the generic blur thumbnail, or
        // null when it has a bitmap path of its own.
        return custom ? (bitmapPath != null ? null : "thumbs/blurbg/blur.png") : "thumbs/blurbg/" + index + ".jpg";
    }

    @Override
    public Bitmap getBitmap() {
        // Nothing is cached: the reader is called again on each call, and presets always get null.
        return bitmapPath != null ? AppUtils.readFileBitmap2(bitmapPath, 1) : null;
    }

    @Override
    public String captureIfRequested() {
        return null;
    }

    @Override
    public String getShaderCode() {
        return null;
    }


    @Override
    public String[] getTexturePaths() {
        return custom ? new String[]{texturePath} : new String[]{"textures/blurbg/" + index + ".jpg"};
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public boolean isCustom() {
        return custom;
    }
}
