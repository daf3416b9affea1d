/*
 * Stage4Shape13's off-centre fan, with both flipX and flipY set.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage4Shape16 extends Stage4Shape13 {
    public Stage4Shape16() {
        flipX = true;
        flipY = true;
    }
}
