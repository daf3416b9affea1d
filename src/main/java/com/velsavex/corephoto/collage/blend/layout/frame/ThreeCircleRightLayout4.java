/*
 * Lays out five cells: a spans the top row, and b covers a two-wide, three-tall block to the left
 * of c, d and e.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class ThreeCircleRightLayout4 extends CurveGridBase {
    public ThreeCircleRightLayout4() {
        super(5);
        grid("aaa",
             "bbc",
             "bbd",
             "bbe");
    }
}
