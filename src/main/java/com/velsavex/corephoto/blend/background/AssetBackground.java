/*
 * Background entry backed by a single asset path. It has no name, thumbnail or shader, and it
 * exposes that path as its one texture.
 */
package com.velsavex.corephoto.blend.background;

import android.graphics.Bitmap;

import com.velsavex.corephoto.util.AppUtils;

public class AssetBackground implements BackgroundItem {

    private Bitmap bitmap;
    private String path;


    public AssetBackground(String path) {
        this.path = path;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getThumbPath() {
        return null;
    }

    @Override
    public Bitmap getBitmap() {
        // Loads only on first use and keeps the bitmap for later calls. If the loader returns
        // null, the next call tries again.
        if (bitmap == null) {
            bitmap = AppUtils.getInstance().loadAssetBitmap(path, 4);
        }
        return bitmap;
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
        return new String[]{path};
    }

    @Override
    public int getMode() {
        return 0;
    }
}
