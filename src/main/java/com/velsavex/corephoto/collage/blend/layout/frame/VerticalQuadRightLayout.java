package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class VerticalQuadRightLayout extends CurveGridBase {
    public VerticalQuadRightLayout() {
        super(5);
        // Five letters for super(5); one row in which e takes the last two cells.
        grid("abcdee");
    }
}
