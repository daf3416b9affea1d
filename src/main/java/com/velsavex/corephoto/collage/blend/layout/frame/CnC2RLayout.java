/*
 * A four-by-four letter grid in which 'f' spans a two-by-two middle block; the twelve letters a–l
 * match 12.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class CnC2RLayout extends CurveGridBase {
    public CnC2RLayout() {
        super(12);
        grid("abcd",
             "effg",
             "effh",
             "ijkl");
    }
}
