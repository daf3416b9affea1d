/*
 * Lays out seven cells on a five-column letter grid: a, b, e and f each span two columns and g
 * spans the bottom row.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class SevenObliqueLayout2 extends CurveGridBase {
    public SevenObliqueLayout2() {
        super(7);
        grid("aabbc",
             "deeff",
             "ggggg");
    }
}
