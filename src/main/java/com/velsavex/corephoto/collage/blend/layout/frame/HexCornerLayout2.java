/*
 * A two-by-two 'b' block at top right, with a and c to its left and d, e and f below.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexCornerLayout2 extends CurveGridBase {
    public HexCornerLayout2() {
        super(6);
        grid("abb",
             "cbb",
             "def");
    }
}
