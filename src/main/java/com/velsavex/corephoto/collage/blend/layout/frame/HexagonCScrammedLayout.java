/*
 * Four five-wide rows of mostly two-slot letters, shifted from row to row so the splits
 * interleave; the letters a–l give 12.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexagonCScrammedLayout extends CurveGridBase {
    public HexagonCScrammedLayout() {
        super(12);
        grid("aabbc",
             "deeff",
             "gghhi",
             "jkkll");
    }
}
