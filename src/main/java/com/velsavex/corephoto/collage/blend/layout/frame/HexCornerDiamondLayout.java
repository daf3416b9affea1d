/*
 * A three-by-three grid, aab/cdb/cef, with two-slot a, b and c and single d, e and f.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexCornerDiamondLayout extends CurveGridBase {
    public HexCornerDiamondLayout() {
        super(6);
        grid("aab",
             "cdb",
             "cef");
    }
}
