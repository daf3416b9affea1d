/*
 * Blur background contract that adds a flag separating custom entries from built-in presets.
 */
package com.velsavex.corephoto.blend.blur;

import com.velsavex.corephoto.blend.EffectItem;

public interface BlurSource extends EffectItem {

    public boolean isCustom();

}
