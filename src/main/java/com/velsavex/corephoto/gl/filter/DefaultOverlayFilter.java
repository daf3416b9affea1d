/*
 * Overlay tagged with OverlayMarker whose draw override does no work.
 */
package com.velsavex.corephoto.gl.filter;

import com.velsavex.corephoto.overlay.OverlayBase;

public class DefaultOverlayFilter extends OverlayBase implements OverlayMarker{

	public DefaultOverlayFilter() {
		super("", -1, -1);
	}
	
	@Override
	public void draw() {
		//nothing to do
	}
}
