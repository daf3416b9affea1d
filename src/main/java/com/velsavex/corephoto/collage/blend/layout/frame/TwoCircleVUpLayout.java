/*
 * Lays out three cells, with a and b side by side over c, which spans the bottom row.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleVUpLayout extends CurveGridBase {
    public TwoCircleVUpLayout() {
        super(3);
        grid("ab",
             "cc");
    }
}
