/*
 * Lays out three cells, with a and b side by side over c, which covers the bottom two rows.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleVUpLayout2 extends CurveGridBase {
    public TwoCircleVUpLayout2() {
        super(3);
        grid("ab",
             "cc",
             "cc");
    }
}
