/*
 * The rows aabb/ccde/ccdf give a two-by-two 'c' at bottom left, a tall 'd', and a and b across the
 * top.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexCornerPinLayout4 extends CurveGridBase {
    public HexCornerPinLayout4() {
        super(6);
        grid("aabb",
             "ccde",
             "ccdf");
    }
}
