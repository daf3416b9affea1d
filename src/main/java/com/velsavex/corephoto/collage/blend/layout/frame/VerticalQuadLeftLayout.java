package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class VerticalQuadLeftLayout extends CurveGridBase {
    public VerticalQuadLeftLayout() {
        super(5);
        // Five letters for super(5); one row in which a takes two of the six cells.
        grid("aabcde");
    }
}
