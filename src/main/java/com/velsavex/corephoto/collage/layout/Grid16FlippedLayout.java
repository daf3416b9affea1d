/*
 * Builds the same nine regions as Grid16Layout, with the inherited flipY flag set.
 */
package com.velsavex.corephoto.collage.layout;

public class Grid16FlippedLayout extends Grid16Layout {

    public Grid16FlippedLayout() {
        flipY = true;
    }
}
