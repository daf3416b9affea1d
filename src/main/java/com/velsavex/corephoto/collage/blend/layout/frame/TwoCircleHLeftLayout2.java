/*
 * Lays out three cells, with a covering a two-by-two block to the left of b stacked over c.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleHLeftLayout2 extends CurveGridBase {
    public TwoCircleHLeftLayout2() {
        super(3);
        grid("aab",
             "aac");
    }
}
