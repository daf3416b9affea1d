/*
 * Passes grid four rows of three where c fills the last column and h spans two at the bottom;
 * eight letters match super(8).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class PentagonRightLayout extends CurveGridBase {
    public PentagonRightLayout() {
        super(8);
        grid("abc",
             "dec",
             "fgc",
             "hhc");
    }
}
