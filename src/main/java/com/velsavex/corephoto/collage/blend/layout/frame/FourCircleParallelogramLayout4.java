/*
 * Four rows of two in which a, c and d each span two rows in a stepped pattern; there are five
 * letters.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class FourCircleParallelogramLayout4 extends CurveGridBase {
    public FourCircleParallelogramLayout4() {
        super(5);
        grid("ab",
             "ac",
             "dc",
             "de");
    }
}
