/*
 * Lays out five cells: a spans the top row, and c covers a two-wide, three-tall block to the right
 * of b, d and e.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class ThreeCircleLeftLayout4 extends CurveGridBase {
    public ThreeCircleLeftLayout4() {
        super(5);
        grid("aaa",
             "bcc",
             "dcc",
             "ecc");
    }
}
