/*
 * Lays out fifteen cells on a four-by-five letter grid, with f covering a two-wide, three-tall
 * block ringed by fourteen single cells.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class SnowFlakeLayout2 extends CurveGridBase {
    public SnowFlakeLayout2() {
        super(15);
        grid("abcd",
             "effg",
             "hffi",
             "jffk",
             "lmno");
    }
}
