/*
 * Full-width 'a' and 'e' rows around a row of three letters; the five distinct letters match 5.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class FourCircleParallelogramLayout3 extends CurveGridBase {
    public FourCircleParallelogramLayout3() {
        super(5);
        grid("aaa",
             "bcd",
             "eee");
    }
}
