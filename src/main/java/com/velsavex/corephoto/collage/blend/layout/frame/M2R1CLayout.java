/*
 * Passes grid four rows of four where a covers the top-left 2x2 block and l spans two columns;
 * twelve letters match super(12).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class M2R1CLayout extends CurveGridBase {
    public M2R1CLayout() {
        super(12);
        grid("aabc",
             "aade",
             "fghi",
             "jkll");
    }
}
