/*
 * A full-width 'a' row over two rows of two letters; the letters a–e match 5.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class FourCircleObliqueLayout extends CurveGridBase {
    public FourCircleObliqueLayout() {
        super(5);
        grid("aa",
             "bc",
             "de");
    }
}
