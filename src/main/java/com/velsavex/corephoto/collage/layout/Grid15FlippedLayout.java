/*
 * Builds the same eight regions as Grid15Layout, with the inherited flipX flag set.
 */
package com.velsavex.corephoto.collage.layout;

public class Grid15FlippedLayout extends Grid15Layout {

    public Grid15FlippedLayout() {
        flipX = true;
    }
}
