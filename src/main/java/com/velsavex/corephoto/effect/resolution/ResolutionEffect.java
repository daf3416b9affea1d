/*
 * Effect item that also exposes a float ratio through getRatio.
 */
package com.velsavex.corephoto.effect.resolution;

import com.velsavex.corephoto.blend.EffectItem;

public interface ResolutionEffect extends EffectItem {
	float getRatio();
}
