/*
 * A two-by-two 'd' block at bottom left, under a, b and c, with e and f to its right.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexCornerLayout4 extends CurveGridBase {
    public HexCornerLayout4() {
        super(6);
        grid("abc",
             "dde",
             "ddf");
    }
}
