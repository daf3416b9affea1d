/*
 * Passes grid four rows of four where e covers the central 2x2 block and b and j each span two
 * columns; eleven letters match super(11).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class RhombusCnR1CLayout2 extends CurveGridBase {
    public RhombusCnR1CLayout2() {
        super(11);
        grid("abbc",
             "deef",
             "geeh",
             "ijjk");
    }
}
