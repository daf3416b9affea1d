/*
 * Lays out five cells on a two-by-three letter grid, with d spanning the lower two rows on the
 * right beside c over e.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleObliqueRightLayout4 extends CurveGridBase {
    public TwoCircleObliqueRightLayout4() {
        super(5);
        grid("ab",
             "cd",
             "ed");
    }
}
