/*
 * Gives the layout a single region: a circle centred in the frame, built by circlePath with 0.45.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class CircleShape extends AbstractShape {
    @Override
    public void buildPaths(final int width, final int height) {
        super.buildPaths(width, height);
        paths = new Path[1];
        paths[0] = circlePath(0.5f,0.5f,0.45f);
    }
}
