/*
 * Three two-letter rows with 'c' filling the middle row; the letters a–e match the 5 passed up.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class FourCircleAntiDiagonalLayout extends CurveGridBase {
    public FourCircleAntiDiagonalLayout() {
        super(5);
        grid("ab",
             "cc",
             "de");
    }
}
