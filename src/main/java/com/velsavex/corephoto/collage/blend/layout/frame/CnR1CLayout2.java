/*
 * Four rows of three letters, with 'b' filling two stacked middle slots; the eleven letters a–k
 * match 11.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class CnR1CLayout2 extends CurveGridBase {
    public CnR1CLayout2() {
        super(11);
        grid("abc",
             "dbe",
             "fgh",
             "ijk");
    }
}
