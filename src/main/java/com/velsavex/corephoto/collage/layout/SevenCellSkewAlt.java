/*
 * Same cells as SevenCellSkew, built with the inherited flipX flag set.
 */
package com.velsavex.corephoto.collage.layout;

public class SevenCellSkewAlt extends SevenCellSkew {
	public SevenCellSkewAlt() {
		flipX = true;
	}
}
