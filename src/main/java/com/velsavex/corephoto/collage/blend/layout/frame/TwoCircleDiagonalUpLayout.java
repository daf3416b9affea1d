/*
 * Lays out four cells: a spans two rows on the left beside a two-by-two b, over c and a two-wide
 * d.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleDiagonalUpLayout extends CurveGridBase {
    public TwoCircleDiagonalUpLayout() {
        super(4);
        grid("abb",
             "abb",
             "cdd");
    }
}
