package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class VerticalQuadRightLayout2 extends CurveGridBase {
    public VerticalQuadRightLayout2() {
        super(5);
        // Five letters for super(5); c covers both rows of the right column.
        grid("abc",
             "dec");
    }
}
