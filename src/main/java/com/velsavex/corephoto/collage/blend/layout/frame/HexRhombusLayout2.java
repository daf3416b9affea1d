/*
 * Three rows of two distinct letters, a–f, match the 6 passed to the superclass.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexRhombusLayout2 extends CurveGridBase {
    public HexRhombusLayout2() {
        super(6);
        grid("ab",
             "cd",
             "ef");
    }
}
