/*
 * Lays out seven cells on a four-row letter grid: a, d and e each span two columns and g spans the
 * bottom row.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class SevenObliqueLayout extends CurveGridBase {
    public SevenObliqueLayout() {
        super(7);
        grid("aab",
             "cdd",
             "eef",
             "ggg");
    }
}
