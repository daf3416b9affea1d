/*
 * Builds three rows cut at y = 0.333 and 0.667 from left-edge points 0 to 3 and right-edge points
 * 4 to 7.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * Three rows under a circle in the middle.
 */
public class Stage4Shape23 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = {0f, 0f, 0f, 0f, 1f, 1f, 1f, 1f};
        float[] y = {0f, 0.333f, 0.667f, 1f, 0f, 0.333f, 0.667f, 1f};
        paths = new Path[4];
        paths[0] = indexedPath(x, y, 0, 4, 5, 1);
        paths[1] = indexedPath(x, y, 1, 5, 6, 2);
        paths[2] = indexedPath(x, y, 2, 6, 7, 3);
        // The circle overlaps the middle row and comes last in the array.
        paths[3] = circlePath(0.5f, 0.5f, 0.2f);
    }
}
