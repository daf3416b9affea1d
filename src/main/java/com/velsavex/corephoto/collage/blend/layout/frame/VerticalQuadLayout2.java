package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class VerticalQuadLayout2 extends CurveGridBase {
    public VerticalQuadLayout2() {
        super(5);
        // Five letters for super(5); a spans the top over four two-row columns.
        grid("aaaa",
             "bcde",
             "bcde");
    }
}
