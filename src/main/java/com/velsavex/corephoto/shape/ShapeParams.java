/*
 * Extends EffectItem with a thumbnail size setter and a level getter.
 */
package com.velsavex.corephoto.shape;

import com.velsavex.corephoto.blend.EffectItem;

public interface ShapeParams extends EffectItem {
    public void setThumbSize(int size);

    public int getLevel();
}
