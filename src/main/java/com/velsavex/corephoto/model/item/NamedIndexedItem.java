/*
 * A plain menu entry holding a label, a thumbnail path and an id; getId and getIndex return the
 * same id. As an EffectItem it gives no bitmap, shader code or texture paths and mode 0, so
 * ShaderOverlay.buildFragmentShader skips it and loadFilterTextures returns at once.
 */
package com.velsavex.corephoto.model.item;

import android.graphics.Bitmap;

/** A menu entry: its name, its thumbnail asset and its id. */
public class NamedIndexedItem implements IndexedItem {
    private final String name;
    private final String thumbPath;
    private final int id;

    public NamedIndexedItem(String name, String thumbPath, int id) {
        this.name = name;
        this.thumbPath = thumbPath;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getIndex() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getThumbPath() {
        return thumbPath;
    }

    @Override
    public Bitmap getBitmap() {
        return null;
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
        return null;
    }

    @Override
    public int getMode() {
        return 0;
    }
}
