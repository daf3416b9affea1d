/*
 * Four rows of four letters, with 'f' filling a two-by-two centre block; the thirteen letters a–m
 * match 13.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class CnRRingLayout extends CurveGridBase {
    public CnRRingLayout() {
        super(13);
        grid("abcd",
             "effg",
             "hffi",
             "jklm");
    }
}
