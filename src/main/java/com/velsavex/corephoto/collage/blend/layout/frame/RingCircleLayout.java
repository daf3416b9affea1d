/*
 * Passes grid four rows of four where e covers the central 2x2 block ringed by eight other
 * letters; nine letters match super(9).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class RingCircleLayout extends CurveGridBase {
    public RingCircleLayout() {
        super(9);
        grid("abbc",
             "deef",
             "deef",
             "ghhi");
    }
}
