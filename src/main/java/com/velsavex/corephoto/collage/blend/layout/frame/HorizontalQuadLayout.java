/*
 * Passes grid four rows where a repeats down the first column and b to e stack beside it, five
 * letters matching super(5).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HorizontalQuadLayout extends CurveGridBase {
    public HorizontalQuadLayout() {
        super(5);
        grid("ab",
             "ac",
             "ad",
             "ae");
    }
}
