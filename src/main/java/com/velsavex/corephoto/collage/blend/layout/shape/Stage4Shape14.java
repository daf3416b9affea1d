/*
 * Stage4Shape13's off-centre fan, with flipX set in the constructor.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage4Shape14 extends Stage4Shape13 {
    public Stage4Shape14() {
        flipX = true;
    }
}
