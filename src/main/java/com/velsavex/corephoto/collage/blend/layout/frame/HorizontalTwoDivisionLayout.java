/*
 * Passes grid two rows of seven distinct letters, a to g over h to n, fourteen letters matching
 * super(14).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HorizontalTwoDivisionLayout extends CurveGridBase {
    public HorizontalTwoDivisionLayout() {
        super(14);
        grid("abcdefg",
             "hijklmn");
    }
}
