/*
 * Lays out fifteen cells on a five-by-four letter grid, with g covering a three-wide, two-tall
 * block ringed by fourteen single cells.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class SnowFlakeLayout extends CurveGridBase {
    public SnowFlakeLayout() {
        super(15);
        grid("abcde",
             "fgggh",
             "igggj",
             "klmno");
    }
}
