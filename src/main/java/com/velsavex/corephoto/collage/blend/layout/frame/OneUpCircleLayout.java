/*
 * Passes grid three one-letter rows where a takes the top and b the bottom two, matching super(2).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class OneUpCircleLayout extends CurveGridBase {
    public OneUpCircleLayout() {
        super(2);
        grid("a",
             "b",
             "b");
    }
}
