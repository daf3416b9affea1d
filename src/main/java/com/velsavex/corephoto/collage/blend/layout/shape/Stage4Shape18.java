/*
 * Stage4Shape17's pinwheel, with flipX set in the constructor.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage4Shape18 extends Stage4Shape17 {
    public Stage4Shape18() {
        flipX = true;
    }
}
