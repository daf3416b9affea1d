/*
 * Lays out four cells, one per letter, as a plain two-by-two letter grid with no spans.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleDiagonalDownLayout2 extends CurveGridBase {
    public TwoCircleDiagonalDownLayout2() {
        super(4);
        grid("ab",
             "cd");
    }
}
