/*
 * Passes grid four rows of four where f covers the central 2x2 block, e spans two rows and j two
 * columns; eleven letters match super(11).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class RhombusCnR1CLayout extends CurveGridBase {
    public RhombusCnR1CLayout() {
        super(11);
        grid("abcd",
             "effg",
             "effh",
             "ijjk");
    }
}
