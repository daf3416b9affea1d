/*
 * Stage4Shape19's band and fan, with flipY set in the constructor.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage4Shape20 extends Stage4Shape19 {
    public Stage4Shape20() {
        flipY = true;
    }
}
