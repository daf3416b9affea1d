package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class VerticalTwoDivisionLayout extends CurveGridBase {
    public VerticalTwoDivisionLayout() {
        super(14);
        // Fourteen letters, a to n, for super(14), arranged as seven rows of two single cells.
        grid("ab",
             "cd",
             "ef",
             "gh",
             "ij",
             "kl",
             "mn");
    }
}
