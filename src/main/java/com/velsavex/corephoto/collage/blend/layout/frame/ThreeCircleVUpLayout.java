/*
 * Lays out four cells, with the single cells a, b and c sitting over d, which spans the bottom
 * row.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class ThreeCircleVUpLayout extends CurveGridBase {
    public ThreeCircleVUpLayout() {
        super(4);
        grid("abc",
             "ddd");
    }
}
