/*
 * Lays out three cells, with a filling the left column beside b stacked over c.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleHLeftLayout extends CurveGridBase {
    public TwoCircleHLeftLayout() {
        super(3);
        grid("ab",
             "ac");
    }
}
