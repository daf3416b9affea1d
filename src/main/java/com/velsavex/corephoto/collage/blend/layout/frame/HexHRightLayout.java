/*
 * 'b' fills the whole right column while a, c, d, e and f stack on the left; there are six
 * letters.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexHRightLayout extends CurveGridBase {
    public HexHRightLayout() {
        super(6);
        grid("ab",
             "cb",
             "db",
             "eb",
             "fb");
    }
}
