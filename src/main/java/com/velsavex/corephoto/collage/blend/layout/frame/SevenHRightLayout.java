/*
 * Lays out seven cells on a three-by-three letter grid, with c filling the whole right column.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class SevenHRightLayout extends CurveGridBase {
    public SevenHRightLayout() {
        super(7);
        grid("abc",
             "dec",
             "fgc");
    }
}
