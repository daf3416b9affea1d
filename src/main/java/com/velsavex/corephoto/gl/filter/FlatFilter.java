/*
 * EffectOverlay with translation, rotation and scaling turned off at construction.
 */
package com.velsavex.corephoto.gl.filter;

import com.velsavex.corephoto.overlay.EffectOverlay;

public class FlatFilter extends EffectOverlay {

	public FlatFilter(String fragment, int textureUnit) {
		super(fragment, textureUnit);
		translationEnabled=false;
		rotationEnabled=false;
		scalingEnabled=false;
	}
}
