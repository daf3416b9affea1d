/*
 * Lays out seven cells on a three-by-three letter grid, with a filling the whole left column.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class SevenHLeftLayout extends CurveGridBase {
    public SevenHLeftLayout() {
        super(7);
        grid("abc",
             "ade",
             "afg");
    }
}
