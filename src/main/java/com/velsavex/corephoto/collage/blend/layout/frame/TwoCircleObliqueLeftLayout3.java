/*
 * Lays out five cells: a, c and d each span two columns, and b spans the top two rows on the
 * right.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleObliqueLeftLayout3 extends CurveGridBase {
    public TwoCircleObliqueLeftLayout3() {
        super(5);
        grid("aab",
             "ccb",
             "dde");
    }
}
