/*
 * Lays out five cells on a two-by-three letter grid, with c spanning the lower two rows on the
 * left beside d over e.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleObliqueLeftLayout4 extends CurveGridBase {
    public TwoCircleObliqueLeftLayout4() {
        super(5);
        grid("ab",
             "cd",
             "ce");
    }
}
