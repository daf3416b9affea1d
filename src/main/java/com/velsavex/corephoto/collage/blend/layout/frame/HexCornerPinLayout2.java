/*
 * The rows abcc/dbcc/eeff give a two-by-two 'c' at top right, a tall 'b', and e and f splitting
 * the bottom.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexCornerPinLayout2 extends CurveGridBase {
    public HexCornerPinLayout2() {
        super(6);
        grid("abcc",
             "dbcc",
             "eeff");
    }
}
