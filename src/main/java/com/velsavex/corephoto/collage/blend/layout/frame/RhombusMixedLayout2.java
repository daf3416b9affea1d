/*
 * Passes grid six rows of four where b, d and m take one cell, j spans three rows and every other
 * letter two, staggered between columns; thirteen letters match super(13).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class RhombusMixedLayout2 extends CurveGridBase {
    public RhombusMixedLayout2() {
        super(13);
        grid("abcd",
             "aecf",
             "gehf",
             "gihj",
             "kilj",
             "kmlj");
    }
}
