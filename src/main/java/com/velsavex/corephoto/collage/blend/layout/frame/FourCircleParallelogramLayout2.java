/*
 * The rows 'aaab', 'cddd' and 'eeee' give offset wide cells; the letters a–e match the 5 passed
 * up.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class FourCircleParallelogramLayout2 extends CurveGridBase {
    public FourCircleParallelogramLayout2() {
        super(5);
        grid("aaab",
             "cddd",
             "eeee");
    }
}
