/*
 * Three rows of four distinct letters, a–l, match the 12 passed up.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexagonCrossLayout extends CurveGridBase {
    public HexagonCrossLayout() {
        super(12);
        grid("abcd",
             "efgh",
             "ijkl");
    }
}
