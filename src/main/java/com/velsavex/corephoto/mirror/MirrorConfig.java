/*
 * Mirror layout contract on top of EffectItem, adding mode, axis swap, tile counts and version.
 */
package com.velsavex.corephoto.mirror;

import com.velsavex.corephoto.blend.EffectItem;

public interface MirrorConfig extends EffectItem {

    void setMode(int mode);

    void setSwapAxes(boolean swapAxes);

    int getTileX();

    int getTileY();

    int getVersion();
}
