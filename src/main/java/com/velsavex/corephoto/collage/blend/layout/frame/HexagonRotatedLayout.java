/*
 * The rows abcd/effg/hffg put a two-by-two 'f' beside a tall 'g'; the eight letters a–h match 8.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexagonRotatedLayout extends CurveGridBase {
    public HexagonRotatedLayout() {
        super(8);
        grid("abcd",
             "effg",
             "hffg");
    }
}
