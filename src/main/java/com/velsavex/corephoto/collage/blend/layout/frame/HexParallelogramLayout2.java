/*
 * Two six-wide rows, aabbcc over deeeff, stagger the column splits; the six letters match 6.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexParallelogramLayout2 extends CurveGridBase {
    public HexParallelogramLayout2() {
        super(6);
        grid("aabbcc",
             "deeeff");
    }
}
