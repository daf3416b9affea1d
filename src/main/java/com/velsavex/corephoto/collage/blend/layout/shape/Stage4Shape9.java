/*
 * Same slanted columns as Stage4Shape8, with flipX turned on.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage4Shape9 extends Stage4Shape8 {
    public Stage4Shape9() {
        flipX = true;
    }
}
