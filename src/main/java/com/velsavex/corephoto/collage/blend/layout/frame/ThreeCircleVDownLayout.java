/*
 * Lays out four cells, with a spanning the top row over the single cells b, c and d.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class ThreeCircleVDownLayout extends CurveGridBase {
    public ThreeCircleVDownLayout() {
        super(4);
        grid("aaa",
             "bcd");
    }
}
