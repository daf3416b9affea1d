/*
 * Three four-wide rows with 'e' spanning two slots in the middle row; the letters a–k match 11.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexagonRingRotatedLayout extends CurveGridBase {
    public HexagonRingRotatedLayout() {
        super(11);
        grid("abcd",
             "eefg",
             "hijk");
    }
}
