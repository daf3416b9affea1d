package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * 2 circles, one in top-right and one in bottom-left.
 */
public class CircleCornersA2 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[2];
        // Both circles stay inside 0–1: 0.73±0.25 and 0.32±0.30 reach at most 0.98.
        paths[0] = circlePath(0.73f, 0.27f, 0.25f);  // top-right
        paths[1] = circlePath(0.32f, 0.68f, 0.30f);  // bottom-left (bigger)
    }
}
