/*
 * Passes grid three rows of four where a fills the top row and g spans two at the bottom; eight
 * letters match super(8).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class PentagonUpLayout extends CurveGridBase {
    public PentagonUpLayout() {
        super(8);
        grid("aaaa",
             "bcde",
             "fggh");
    }
}
