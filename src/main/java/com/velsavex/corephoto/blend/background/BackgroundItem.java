/*
 * EffectItem subtype that marks background entries and declares nothing further.
 */
package com.velsavex.corephoto.blend.background;

import com.velsavex.corephoto.blend.EffectItem;

public interface BackgroundItem extends EffectItem {


}
