/*
 * Passes grid five rows of three distinct letters, a to o, fifteen in all to match super(15).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class PopupLeftLayout extends CurveGridBase {
    public PopupLeftLayout() {
        super(15);
        grid("abc",
             "def",
             "ghi",
             "jkl",
             "mno");
    }
}
