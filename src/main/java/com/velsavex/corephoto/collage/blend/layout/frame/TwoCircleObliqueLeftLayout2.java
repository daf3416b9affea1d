/*
 * Lays out four cells on a three-by-two letter grid, where a and d each span two columns, offset
 * from each other by one column.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleObliqueLeftLayout2 extends CurveGridBase {
    public TwoCircleObliqueLeftLayout2() {
        super(4);
        grid("aab",
             "cdd");
    }
}
