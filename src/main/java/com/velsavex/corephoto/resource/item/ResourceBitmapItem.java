/*
 * Pairs a drawable resource id with either an int or a String value; whichever constructor runs
 * leaves the other value at its default, 0 or null. Only getBitmap and the two value getters carry
 * data, while the remaining EffectItem methods return null or 0 for every instance.
 */
package com.velsavex.corephoto.resource.item;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velsavex.corephoto.blend.EffectItem;

/** A camera setting choice shown by a drawable, with its int or String value. */
public class ResourceBitmapItem implements ResourceItem, EffectItem {
    private final int drawableRes;
    private final Resources resources;
    /**
     * Set only by the int constructor; it stays 0 when the String constructor is used.
     */
    private int intValue;
    /**
     * Set only by the String constructor; it stays null when the int constructor is used.
     */
    private String stringValue;

    public ResourceBitmapItem(int drawableRes, int value, Resources resources) {
        this.drawableRes = drawableRes;
        this.resources = resources;
        this.intValue = value;
    }

    public ResourceBitmapItem(int drawableRes, String value, Resources resources) {
        this.drawableRes = drawableRes;
        this.resources = resources;
        this.stringValue = value;
    }

    @Override
    public int getIntValue() {
        return intValue;
    }

    @Override
    public String getStringValue() {
        return stringValue;
    }

    @Override
    public Bitmap getBitmap() {
        // Nothing is cached, so each call decodes a new Bitmap from the resources, and two calls
        // never return the same object.
        return BitmapFactory.decodeResource(resources, drawableRes);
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
        // Every item of this class reports mode 0.
        return 0;
    }
}
