/*
 * Lays out four cells: a covers the top-left two-by-two block, b the column beside it, and c and a
 * two-wide d sit below.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleDiagonalDownLayout extends CurveGridBase {
    public TwoCircleDiagonalDownLayout() {
        super(4);
        grid("aab",
             "aab",
             "cdd");
    }
}
