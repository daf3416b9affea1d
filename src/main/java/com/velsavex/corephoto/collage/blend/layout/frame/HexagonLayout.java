/*
 * A four-by-four grid, abbc/deef/deeg/hhhg, with a two-by-two 'e' centre; the eight letters a–h
 * match 8.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexagonLayout extends CurveGridBase {
    public HexagonLayout() {
        super(8);
        grid("abbc",
             "deef",
             "deeg",
             "hhhg");
    }
}
