/*
 * Passes grid three rows of four where b spans two columns on top and h fills the bottom row;
 * eight letters match super(8).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class PentagonDownLayout extends CurveGridBase {
    public PentagonDownLayout() {
        super(8);
        grid("abbc",
             "defg",
             "hhhh");
    }
}
