/*
 * Lays out five cells: b covers a two-wide, three-tall block to the right of a, c and d, and e
 * spans the bottom row.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class ThreeCircleLeftLayout3 extends CurveGridBase {
    public ThreeCircleLeftLayout3() {
        super(5);
        grid("abb",
             "cbb",
             "dbb",
             "eee");
    }
}
