/*
 * Stage4Shape19's band and fan, with flipX set in the constructor.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage4Shape21 extends Stage4Shape19 {
    public Stage4Shape21() {
        flipX = true;
    }
}
