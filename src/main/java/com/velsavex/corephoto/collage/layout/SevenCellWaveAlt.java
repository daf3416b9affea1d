/*
 * Same cells as SevenCellWave, built with the inherited flipX flag set.
 */
package com.velsavex.corephoto.collage.layout;

public class SevenCellWaveAlt extends SevenCellWave {
	public SevenCellWaveAlt() {
		flipX = true;
	}
}
