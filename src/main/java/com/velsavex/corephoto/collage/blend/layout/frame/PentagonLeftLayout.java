/*
 * Passes grid four rows of three where a fills the first column and h spans two at the bottom;
 * eight letters match super(8).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class PentagonLeftLayout extends CurveGridBase {
    public PentagonLeftLayout() {
        super(8);
        grid("abc",
             "ade",
             "afg",
             "ahh");
    }
}
