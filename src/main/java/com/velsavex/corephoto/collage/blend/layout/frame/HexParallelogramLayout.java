/*
 * In the left column a, c and e take two rows each; in the right column b takes three, d two and f
 * one, so the splits stagger.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HexParallelogramLayout extends CurveGridBase {
    public HexParallelogramLayout() {
        super(6);
        grid("ab",
             "ab",
             "cb",
             "cd",
             "ed",
             "ef");
    }
}
