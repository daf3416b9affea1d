/*
 * Passes grid() three letter rows with 'a' across the top; the nine letters a to i match the 9
 * given to super.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class BottomThrowArcLayout extends CurveGridBase {
    public BottomThrowArcLayout() {
        super(9);
        grid("aaaa",
             "bcde",
             "fghi");
    }
}
