/*
 * Stage4Shape13's off-centre fan, with flipY set in the constructor.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage4Shape15 extends Stage4Shape13 {
    public Stage4Shape15() {
        flipY = true;
    }
}
