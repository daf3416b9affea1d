/*
 * The rows aabc/aabd/eeff give a two-by-two 'a', a tall 'b', and two-slot 'e' and 'f' below.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexCornerPinLayout extends CurveGridBase {
    public HexCornerPinLayout() {
        super(6);
        grid("aabc",
             "aabd",
             "eeff");
    }
}
