/*
 * Contract for a selectable effect entry: name, thumbnail, bitmap, shader snippet, texture paths
 * and mode.
 */
package com.velsavex.corephoto.blend;

import android.graphics.Bitmap;

public interface EffectItem {

    String getName();

    String getThumbPath();

    Bitmap getBitmap();

    String captureIfRequested();

    String getShaderCode();

    String[] getTexturePaths();

    int getMode();

}
