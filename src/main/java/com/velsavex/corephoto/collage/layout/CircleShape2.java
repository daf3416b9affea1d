/*
 * Builds a single hexPath shape at position 0.5, 0.5, with 0.45 as its size argument.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * Single centered shape.
 */
public class CircleShape2 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[1];
        paths[0] = hexPath(0.5f, 0.5f, 0.45f);
    }
}
