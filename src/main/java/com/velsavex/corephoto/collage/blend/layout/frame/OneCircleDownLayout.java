/*
 * Passes grid three one-letter rows where a fills the top two and b the last, matching super(2).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class OneCircleDownLayout extends CurveGridBase {
    public OneCircleDownLayout() {
        super(2);
        grid("a",
             "a",
             "b");
    }
}
