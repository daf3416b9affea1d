/*
 * Names shape effect items as EffectItem without adding any members.
 */
package com.velsavex.corephoto.effect.shape;

import com.velsavex.corephoto.blend.EffectItem;

public interface ShapeEffect extends EffectItem{

}
