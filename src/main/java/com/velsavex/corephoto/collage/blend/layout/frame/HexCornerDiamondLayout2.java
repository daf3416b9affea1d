/*
 * A three-by-three grid, abb/acd/efd, with two-slot a, b and d and single c, e and f.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexCornerDiamondLayout2 extends CurveGridBase {
    public HexCornerDiamondLayout2() {
        super(6);
        grid("abb",
             "acd",
             "efd");
    }
}
