/*
 * The rows aabb/cdee/fdee give a two-by-two 'e' at bottom right, a tall 'd', and a and b across
 * the top.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexCornerPinLayout3 extends CurveGridBase {
    public HexCornerPinLayout3() {
        super(6);
        grid("aabb",
             "cdee",
             "fdee");
    }
}
