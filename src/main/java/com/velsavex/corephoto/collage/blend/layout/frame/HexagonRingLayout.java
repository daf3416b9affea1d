/*
 * Four rows of three with 'j' spanning two slots in the last row; the letters a–k match 11.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexagonRingLayout extends CurveGridBase {
    public HexagonRingLayout() {
        super(11);
        grid("abc",
             "def",
             "ghi",
             "jjk");
    }
}
