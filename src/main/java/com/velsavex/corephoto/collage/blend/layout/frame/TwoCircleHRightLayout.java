/*
 * Lays out three cells, with b filling the right column beside a stacked over c.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleHRightLayout extends CurveGridBase {
    public TwoCircleHRightLayout() {
        super(3);
        grid("ab",
             "cb");
    }
}
