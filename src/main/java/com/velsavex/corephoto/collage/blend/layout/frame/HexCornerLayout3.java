/*
 * A two-by-two 'e' block at bottom right, under a, b and c and beside d and f.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexCornerLayout3 extends CurveGridBase {
    public HexCornerLayout3() {
        super(6);
        grid("abc",
             "dee",
             "fee");
    }
}
