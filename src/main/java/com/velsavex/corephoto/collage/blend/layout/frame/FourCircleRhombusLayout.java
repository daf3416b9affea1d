/*
 * A three-by-three grid in which a, b, c and e each cover two slots around a single centre 'd'.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class FourCircleRhombusLayout extends CurveGridBase {
    public FourCircleRhombusLayout() {
        super(5);
        grid("aab",
             "cdb",
             "cee");
    }
}
