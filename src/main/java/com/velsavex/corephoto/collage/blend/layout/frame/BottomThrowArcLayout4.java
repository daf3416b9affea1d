/*
 * Two rows of five distinct letters, a–e over f–j, give the 10 passed up.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class BottomThrowArcLayout4 extends CurveGridBase {
    public BottomThrowArcLayout4() {
        super(10);
        grid("abcde",
             "fghij");
    }
}
