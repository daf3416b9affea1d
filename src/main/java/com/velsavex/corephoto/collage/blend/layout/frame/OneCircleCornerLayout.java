/*
 * Passes grid one row of two letters, a beside b, matching super(2).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class OneCircleCornerLayout extends CurveGridBase {
    public OneCircleCornerLayout() {
        super(2);
        grid("ab");
    }
}
