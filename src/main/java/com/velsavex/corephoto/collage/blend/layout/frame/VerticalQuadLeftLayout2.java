package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class VerticalQuadLeftLayout2 extends CurveGridBase {
    public VerticalQuadLeftLayout2() {
        super(5);
        // Five letters for super(5); a covers both rows of the left column.
        grid("abc",
             "ade");
    }
}
