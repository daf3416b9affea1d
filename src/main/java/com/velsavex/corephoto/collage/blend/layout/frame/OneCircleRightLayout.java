/*
 * Passes grid one row where a takes the first two columns and b the third, matching super(2).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class OneCircleRightLayout extends CurveGridBase {
    public OneCircleRightLayout() {
        super(2);
        grid("aab");
    }
}
