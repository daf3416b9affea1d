/*
 * Same cells as GridSixCells, built with the inherited flipX flag set.
 */
package com.velsavex.corephoto.collage.layout;

public class GridSixCellsAlt extends GridSixCells {
    public GridSixCellsAlt() {
        flipX = true;
    }
}
