/*
 * Builds the same nine regions as Grid16SkewLayout, with the inherited flipX flag set.
 */
package com.velsavex.corephoto.collage.layout;

public class Grid16SkewFlippedLayout extends Grid16SkewLayout {

    public Grid16SkewFlippedLayout() {
        flipX = true;
    }
}
