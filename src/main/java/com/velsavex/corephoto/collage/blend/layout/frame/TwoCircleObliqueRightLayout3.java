/*
 * Lays out five cells: a spans the top two rows on the left, and b, c and e each span two columns.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleObliqueRightLayout3 extends CurveGridBase {
    public TwoCircleObliqueRightLayout3() {
        super(5);
        grid("abb",
             "acc",
             "dee");
    }
}
