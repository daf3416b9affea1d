/*
 * A two-by-two 'a' block at top left, with b and c down the right and d, e and f below.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexCornerLayout extends CurveGridBase {
    public HexCornerLayout() {
        super(6);
        grid("aab",
             "aac",
             "def");
    }
}
