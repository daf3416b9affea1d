/*
 * Stage4Shape10's slanted rows, with flipY set in the constructor.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage4Shape11 extends Stage4Shape10 {
    public Stage4Shape11() {
        flipY = true;
    }
}
