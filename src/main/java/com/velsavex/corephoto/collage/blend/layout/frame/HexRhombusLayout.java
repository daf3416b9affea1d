/*
 * Two rows of three distinct letters give the six passed up.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexRhombusLayout extends CurveGridBase {
    public HexRhombusLayout() {
        super(6);
        grid("abc",
             "def");
    }
}
