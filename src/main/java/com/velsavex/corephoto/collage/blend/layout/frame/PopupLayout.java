/*
 * Passes grid three rows of five distinct letters, a to o, fifteen in all to match super(15).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class PopupLayout extends CurveGridBase {
    public PopupLayout() {
        super(15);
        grid("abcde",
             "fghij",
             "klmno");
    }
}
