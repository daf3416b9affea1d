/*
 * Shared state and neutral defaults for the blend2 blenders: the split point (position as X,
 * center as Y), the blur width, and the effect and full-mode flags. Subclasses set blenderName in
 * their constructors and override pickSource and getShaderCode. Their snippets read effectEnabled
 * and fullMode when getShaderCode runs, so set the flags before asking for code.
 */
package com.velsavex.corephoto.blend2;

import android.graphics.Bitmap;

import com.velsavex.corephoto.util.AppUtils;

public class BlenderBase implements BlendSettings {

    protected boolean effectEnabled;
    protected boolean fullMode;
    protected String blenderName;
    private Bitmap cachedBitmap;
    protected float blurWidth = 0.05f;
    protected float position = 0.5f;
    protected float center = 0.5f;

    // 0: source texel, 1: destination texel, 2: blended edge
    @Override
    public int pickSource(float ptX, float ptY, float blurV, float s, float t) {
        // The default places every point on the source side.
        return 0;
    }

    @Override
    public String getName() {
        return null;
    }


    public void setPosition(float p) {
        position = p;
    }

    @Override
    public float getPtX() {
        return position;
    }

    @Override
    public void setBlurEnabled(boolean enable) {
        effectEnabled = enable;
    }

    @Override
    public String getThumbPath() {
        return null;
    }


    public void setCenter(float center) {
        this.center = center;
    }

    @Override
    public float getPtY() {
        return center;
    }

    @Override
    public void setAlphaEnabled(boolean full) {
        fullMode = full;
    }

    @Override
    public Bitmap getBitmap() {
        // Cached on the first call, so the .png or .jpg choice follows fullMode at that moment.
        // For example, BlenderMerge with fullMode false loads thumbs/blenders/BlenderMerge.jpg.
        if (cachedBitmap == null) {
            cachedBitmap = AppUtils.getInstance().loadAssetBitmap("thumbs/blenders/" + blenderName + (fullMode ? ".png" : ".jpg"));
        }
        return cachedBitmap;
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
        return new String[0];
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public float getBlur() {
        return blurWidth;
    }
}
