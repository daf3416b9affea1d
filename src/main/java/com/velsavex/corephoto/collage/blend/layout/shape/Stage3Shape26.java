/*
 * Stage3Shape25's slanted bands, with flipX set in the constructor.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage3Shape26 extends Stage3Shape25 {
    public Stage3Shape26() {
        flipX = true;
    }
}
