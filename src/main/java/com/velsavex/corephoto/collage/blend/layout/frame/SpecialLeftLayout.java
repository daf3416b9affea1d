/*
 * Lays out fifteen cells on a five-by-four letter grid: d covers the top-right two-by-two block,
 * and m and o each span two columns.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class SpecialLeftLayout extends CurveGridBase {
    public SpecialLeftLayout() {
        super(15);
        grid("abcdd",
             "efgdd",
             "hijkl",
             "mmnoo");
    }
}
