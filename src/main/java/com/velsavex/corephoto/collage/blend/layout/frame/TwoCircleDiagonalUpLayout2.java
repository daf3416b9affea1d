/*
 * Lays out four cells: a and a two-wide b form the top row, over c spanning two rows beside a
 * two-by-two d.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleDiagonalUpLayout2 extends CurveGridBase {
    public TwoCircleDiagonalUpLayout2() {
        super(4);
        grid("abb",
             "cdd",
             "cdd");
    }
}
