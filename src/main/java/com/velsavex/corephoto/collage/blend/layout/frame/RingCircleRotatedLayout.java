/*
 * Lays out nine cells as a four-by-four letter grid in which d covers the central two-by-two
 * block.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class RingCircleRotatedLayout extends CurveGridBase {
    public RingCircleRotatedLayout() {
        super(9);
        grid("abbc",
             "addc",
             "eddf",
             "eghi");
    }
}
