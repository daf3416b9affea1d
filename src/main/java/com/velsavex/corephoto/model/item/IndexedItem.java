package com.velsavex.corephoto.model.item;

import com.velsavex.corephoto.blend.EffectItem;

/** A menu entry with an id; getId and getIndex both return that id. */
public interface IndexedItem extends EffectItem {

    /**
     * The helpers' onMenuClick dispatches on getId, not on the position.
     */
    int getId();

    int getIndex();
}
