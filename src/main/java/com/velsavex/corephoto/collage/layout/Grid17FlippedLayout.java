/*
 * Builds the same eight regions as Grid17Layout, with the inherited flipX flag set.
 */
package com.velsavex.corephoto.collage.layout;

public class Grid17FlippedLayout extends Grid17Layout {

    public Grid17FlippedLayout() {
        flipX = true;
    }
}
