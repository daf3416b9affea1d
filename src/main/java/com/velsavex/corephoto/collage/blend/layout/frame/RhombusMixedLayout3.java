/*
 * Passes grid three rows of four distinct letters above a bottom row filled by m; thirteen letters
 * match super(13).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class RhombusMixedLayout3 extends CurveGridBase {
    public RhombusMixedLayout3() {
        super(13);
        grid("abcd",
             "efgh",
             "ijkl",
             "mmmm");
    }
}
