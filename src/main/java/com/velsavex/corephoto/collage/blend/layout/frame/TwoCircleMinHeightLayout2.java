/*
 * Lays out four cells side by side as a single-row letter grid, a through d.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class TwoCircleMinHeightLayout2 extends CurveGridBase {
    public TwoCircleMinHeightLayout2() {
        super(4);
        grid("abcd");
    }
}
