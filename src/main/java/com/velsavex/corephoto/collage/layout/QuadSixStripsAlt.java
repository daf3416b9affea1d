/*
 * Same cells as QuadSixStrips, built with the inherited flipX flag set.
 */
package com.velsavex.corephoto.collage.layout;

public class QuadSixStripsAlt extends QuadSixStrips {
    public QuadSixStripsAlt() {
        flipX = true;
    }
}
