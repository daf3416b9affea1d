/*
 * Lays out three cells, with a spanning the top row over b and c side by side.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleVDownLayout extends CurveGridBase {
    public TwoCircleVDownLayout() {
        super(3);
        grid("aa",
             "bc");
    }
}
