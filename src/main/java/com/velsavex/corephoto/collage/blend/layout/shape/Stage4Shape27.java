/*
 * Same four diagonal regions as Stage4Shape26, with flipX turned on.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

public class Stage4Shape27 extends Stage4Shape26 {
    public Stage4Shape27() {
        flipX = true;
    }
}
