/*
 * Lays out five cells: a covers a two-wide, three-tall block to the left of b, c and d, and e
 * spans the bottom row.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class ThreeCircleRightLayout3 extends CurveGridBase {
    public ThreeCircleRightLayout3() {
        super(5);
        grid("aab",
             "aac",
             "aad",
             "eee");
    }
}
