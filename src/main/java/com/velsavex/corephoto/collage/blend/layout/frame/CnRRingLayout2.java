/*
 * Five-wide rows with a three-by-two 'g' block flanked by 'f' and 'h'; the letters a–m give 13.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class CnRRingLayout2 extends CurveGridBase {
    public CnRRingLayout2() {
        super(13);
        grid("abcde",
             "fgggh",
             "fgggh",
             "ijklm");
    }
}
