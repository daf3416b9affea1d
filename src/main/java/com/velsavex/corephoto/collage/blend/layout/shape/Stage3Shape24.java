/*
 * Stage3Shape23's Y split, with flipY set in the constructor.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage3Shape24 extends Stage3Shape23 {
    public Stage3Shape24() {
        flipY = true;
    }
}
