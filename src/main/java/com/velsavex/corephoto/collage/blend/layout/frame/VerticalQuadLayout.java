package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class VerticalQuadLayout extends CurveGridBase {
    public VerticalQuadLayout() {
        super(5);
        // Five letters for super(5); four two-row columns sit above e, which spans the bottom.
        grid("abcd",
             "abcd",
             "eeee");
    }
}
