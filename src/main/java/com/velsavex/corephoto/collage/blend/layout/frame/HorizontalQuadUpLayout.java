/*
 * Passes grid six one-letter rows where a takes the top two and b to e one each, five letters
 * matching super(5).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HorizontalQuadUpLayout extends CurveGridBase {
    public HorizontalQuadUpLayout() {
        super(5);
        grid("a",
             "a",
             "b",
             "c",
             "d",
             "e");
    }
}
