/*
 * Lays out four cells on a three-row letter grid, with b filling the right column beside three
 * stacked cells.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class ThreeCircleHRightLayout extends CurveGridBase {
    public ThreeCircleHRightLayout() {
        super(4);
        grid("ab",
             "cb",
             "db");
    }
}
