/*
 * Same cells as CrossSixCells, built with the inherited flipX flag set.
 */
package com.velsavex.corephoto.collage.layout;

public class CrossSixCellsAlt extends CrossSixCells {
    public CrossSixCellsAlt() {
        flipX = true;
    }
}
