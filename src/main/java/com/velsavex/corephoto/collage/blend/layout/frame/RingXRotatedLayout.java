/*
 * Lays out nine cells on a four-row letter grid in which a, b and d each span two rows.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class RingXRotatedLayout extends CurveGridBase {
    public RingXRotatedLayout() {
        super(9);
        grid("abc",
             "abd",
             "efd",
             "ghi");
    }
}
