/*
 * Splits the frame into nine cells, one for each letter of a plain three-by-three letter grid.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class RingXLayout extends CurveGridBase {
    public RingXLayout() {
        super(9);
        grid("abc",
             "def",
             "ghi");
    }
}
