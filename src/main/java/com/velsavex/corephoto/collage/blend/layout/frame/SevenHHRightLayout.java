/*
 * Lays out seven cells on a two-column letter grid, with f filling the right column of the bottom
 * two rows.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class SevenHHRightLayout extends CurveGridBase {
    public SevenHHRightLayout() {
        super(7);
        grid("ab",
             "cd",
             "ef",
             "gf");
    }
}
