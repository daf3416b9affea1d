/*
 * Uses the same top row and two lettered rows as the nine-cell grid, then adds a full-width 'j'
 * row, giving 10.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class BottomThrowArcLayout3 extends CurveGridBase {
    public BottomThrowArcLayout3() {
        super(10);
        grid("aaaa",
             "bcde",
             "fghi",
             "jjjj");
    }
}
