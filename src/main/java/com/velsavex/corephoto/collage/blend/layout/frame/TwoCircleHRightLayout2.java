/*
 * Lays out three cells, with b covering a two-by-two block to the right of a stacked over c.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleHRightLayout2 extends CurveGridBase {
    public TwoCircleHRightLayout2() {
        super(3);
        grid("abb",
             "cbb");
    }
}
