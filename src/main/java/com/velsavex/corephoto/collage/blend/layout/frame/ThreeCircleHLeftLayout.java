/*
 * Lays out four cells on a three-row letter grid, with a filling the left column beside three
 * stacked cells.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class ThreeCircleHLeftLayout extends CurveGridBase {
    public ThreeCircleHLeftLayout() {
        super(4);
        grid("ab",
             "ac",
             "ad");
    }
}
