/*
 * Lays out four cells on a three-by-two letter grid, where b and c each span two columns, offset
 * from each other by one column.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleObliqueRightLayout2 extends CurveGridBase {
    public TwoCircleObliqueRightLayout2() {
        super(4);
        grid("abb",
             "ccd");
    }
}
