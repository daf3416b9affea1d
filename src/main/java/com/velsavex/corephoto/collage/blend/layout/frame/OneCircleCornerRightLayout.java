/*
 * Passes grid two one-letter rows, a above b, the two letters matching super(2).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class OneCircleCornerRightLayout extends CurveGridBase {
    public OneCircleCornerRightLayout() {
        super(2);
        grid("a",
             "b");
    }
}
