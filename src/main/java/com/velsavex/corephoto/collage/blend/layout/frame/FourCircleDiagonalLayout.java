/*
 * Two rows of two distinct letters over a full-width 'e' row; the five letters match 5.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class FourCircleDiagonalLayout extends CurveGridBase {
    public FourCircleDiagonalLayout() {
        super(5);
        grid("ab",
             "cd",
             "ee");
    }
}
