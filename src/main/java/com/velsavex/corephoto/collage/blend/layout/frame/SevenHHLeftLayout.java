/*
 * Lays out seven cells on a two-column letter grid, with e filling the left column of the bottom
 * two rows.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class SevenHHLeftLayout extends CurveGridBase {
    public SevenHHLeftLayout() {
        super(7);
        grid("ab",
             "cd",
             "ef",
             "eg");
    }
}
