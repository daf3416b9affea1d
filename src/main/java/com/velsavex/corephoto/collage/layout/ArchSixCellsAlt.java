/*
 * Same cells as ArchSixCells, built with the inherited flipY flag set.
 */
package com.velsavex.corephoto.collage.layout;

public class ArchSixCellsAlt extends ArchSixCells {
    public ArchSixCellsAlt() {
        flipY = true;
    }
}
