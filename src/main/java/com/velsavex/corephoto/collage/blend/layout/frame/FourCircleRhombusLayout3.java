/*
 * 'a' and 'c' fill the left and right columns while b, d and e stack in the middle.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class FourCircleRhombusLayout3 extends CurveGridBase {
    public FourCircleRhombusLayout3() {
        super(5);
        grid("abc",
             "adc",
             "aec");
    }
}
