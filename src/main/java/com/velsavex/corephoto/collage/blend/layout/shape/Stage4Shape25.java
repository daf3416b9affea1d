/*
 * Stage4Shape24's layout, with flipY set in the constructor.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage4Shape25 extends Stage4Shape24 {
    public Stage4Shape25() {
        flipY = true;
    }
}
