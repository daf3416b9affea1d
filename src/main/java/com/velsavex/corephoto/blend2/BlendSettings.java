/*
 * Blend-setting contract: pickSource sorts a point (s, t) by a split anchored at (ptX, ptY) and a
 * blur width, both also exposed by getters.
 */
package com.velsavex.corephoto.blend2;

import com.velsavex.corephoto.blend.EffectItem;

public interface BlendSettings extends EffectItem {

	// 0: source, 1: destination, 2: blended edge
	public int pickSource(float ptX, float ptY, float blur, float s, float t);
	
	public void setBlurEnabled(boolean enabled);
	
	public void setAlphaEnabled(boolean enabled);
	
	public float getBlur();
	
	public float getPtX();
	
	public float getPtY();
}
