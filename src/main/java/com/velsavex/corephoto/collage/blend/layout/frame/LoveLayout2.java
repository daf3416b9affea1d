package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class LoveLayout2 extends CurveGridBase {
    public LoveLayout2() {
        super(14);
        // Fourteen distinct letters match super(14); "f" repeats as a 2x2 block.
        grid("abcd",
             "effg",
             "effh",
             "ijkl",
             "mmnn");
    }
}
