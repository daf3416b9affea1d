/*
 * Five rows of two in which 'a' fills the whole left column and b to f stack on the right.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexHLeftLayout extends CurveGridBase {
    public HexHLeftLayout() {
        super(6);
        grid("ab",
             "ac",
             "ad",
             "ae",
             "af");
    }
}
