/*
 * Passes grid four rows of five where a covers the top-left 2x2 block and n and o span two each;
 * fifteen letters match super(15).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class PopupRightLayout extends CurveGridBase {
    public PopupRightLayout() {
        super(15);
        grid("aabcd",
             "aaefg",
             "hijkl",
             "mnnoo");
    }
}
