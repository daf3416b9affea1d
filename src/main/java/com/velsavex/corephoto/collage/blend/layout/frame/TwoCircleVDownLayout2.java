/*
 * Lays out three cells, with a covering the top two rows over b and c side by side.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleVDownLayout2 extends CurveGridBase {
    public TwoCircleVDownLayout2() {
        super(3);
        grid("aa",
             "aa",
             "bc");
    }
}
