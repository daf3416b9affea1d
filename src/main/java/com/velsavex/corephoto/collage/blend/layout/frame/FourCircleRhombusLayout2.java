/*
 * A three-by-three grid, abb/acd/eed, with a single centre 'c' and four two-slot letters.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class FourCircleRhombusLayout2 extends CurveGridBase {
    public FourCircleRhombusLayout2() {
        super(5);
        grid("abb",
             "acd",
             "eed");
    }
}
