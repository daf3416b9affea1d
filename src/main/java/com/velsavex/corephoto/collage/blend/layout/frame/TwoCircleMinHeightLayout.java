/*
 * Lays out four cells as a single-column letter grid, with a at the top through d at the bottom.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleMinHeightLayout extends CurveGridBase {
    public TwoCircleMinHeightLayout() {
        super(4);
        grid("a",
             "b",
             "c",
             "d");
    }
}
