/*
 * Five rows of four in which most letters span two rows, staggered between columns; the twelve
 * letters a–l match 12.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexagonCScrammedVLayout extends CurveGridBase {
    public HexagonCScrammedVLayout() {
        super(12);
        grid("abcd",
             "aecf",
             "gehf",
             "gihj",
             "kilj");
    }
}
