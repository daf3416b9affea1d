/*
 * Four rows of two in which b, c and d each span two rows, stepped downward; there are five
 * letters.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class FourCircleParallelogramLayout extends CurveGridBase {
    public FourCircleParallelogramLayout() {
        super(5);
        grid("ab",
             "cb",
             "cd",
             "ed");
    }
}
