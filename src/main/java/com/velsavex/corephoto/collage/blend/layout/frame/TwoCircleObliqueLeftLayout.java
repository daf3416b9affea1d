/*
 * Lays out four cells on a two-by-three letter grid, where a and c each span two rows, offset from
 * each other by one row.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleObliqueLeftLayout extends CurveGridBase {
    public TwoCircleObliqueLeftLayout() {
        super(4);
        grid("ab",
             "ac",
             "dc");
    }
}
