package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class VerticalTriSplitLayout extends CurveGridBase {
    public VerticalTriSplitLayout() {
        super(5);
        // Five letters for super(5); d covers two bottom cells, and a to c cover two rows each.
        grid("abc",
             "abc",
             "dde");
    }
}
