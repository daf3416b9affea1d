/*
 * Passes grid four rows of six where a, b, c, e, f, h, i, j and l span two columns, m three, and
 * d, g, k one; thirteen letters match super(13).
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class RhombusMixedLayout extends CurveGridBase {
    public RhombusMixedLayout() {
        super(13);
        grid("aabbcc",
             "deeffg",
             "hhiijj",
             "kllmmm");
    }
}
