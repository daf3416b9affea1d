/*
 * A blender that also holds effect items in insertion order, read back by index, with a name set
 * from outside.
 */
package com.velsavex.corephoto.blend2;

import com.velsavex.corephoto.blend.EffectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类是一个特例， 它同时也是一个blender
 *
 */
public class EffectGroup extends BlenderBase {

    private List effects = new ArrayList();

    public EffectGroup() {

    }

    public EffectItem getEffect(int effectId) {
        // Out-of-range ids fall back to 0, so an empty list still throws
        // IndexOutOfBoundsException.
        if ((effectId < 0) || (effectId >= this.effects.size())) {
            effectId = 0;
        }
        return (EffectItem) this.effects.get(effectId);
    }

    public void addEffect(EffectItem effect) {
        this.effects.add(effect);
    }

    public void setName(String name) {
        this.blenderName = name;
    }
}
