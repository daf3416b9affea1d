/*
 * Four rows of three distinct letters, a–l, match the 12 given to the superclass.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexagonCrossRotatedLayout extends CurveGridBase {
    public HexagonCrossRotatedLayout() {
        super(12);
        grid("abc",
             "def",
             "ghi",
             "jkl");
    }
}
