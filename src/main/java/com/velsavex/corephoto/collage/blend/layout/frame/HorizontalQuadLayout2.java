/*
 * Passes grid four rows where a, c, d and e run down the first column and b repeats down the
 * second, five letters matching super(5).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HorizontalQuadLayout2 extends CurveGridBase {
    public HorizontalQuadLayout2() {
        super(5);
        grid("ab",
             "cb",
             "db",
             "eb");
    }
}
