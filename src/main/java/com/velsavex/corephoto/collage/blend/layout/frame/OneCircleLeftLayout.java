/*
 * Passes grid one row where a takes the first column and b the other two, matching super(2).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class OneCircleLeftLayout extends CurveGridBase {
    public OneCircleLeftLayout() {
        super(2);
        grid("abb");
    }
}
