/*
 * A four-by-four grid with a two-by-two 'd' centre ringed by a, b, c and e; the five letters match
 * 5.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class FourCircleRhombusLayout4 extends CurveGridBase {
    public FourCircleRhombusLayout4() {
        super(5);
        grid("aaab",
             "cddb",
             "cddb",
             "ceee");
    }
}
