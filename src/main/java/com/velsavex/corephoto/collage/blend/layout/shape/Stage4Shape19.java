/*
 * Builds a top band over three panels that all meet at point 6, (0.5, 1).
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * A slanted top band over a fan of three panels.
 */
public class Stage4Shape19 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = {0f, 1f, 1f, 0f, 0.33f, 0.67f, 0.5f, 0f, 1f};
        // Points 4 and 5 lie on the band's edge from (0, 0.45) to (1, 0.35); for example, 0.45 -
        // 0.1 × 0.33 ≈ 0.417.
        float[] y = {0f, 0f, 0.35f, 0.45f, 0.417f, 0.383f, 1f, 1f, 1f};
        paths = new Path[4];
        paths[0] = indexedPath(x, y, 0, 1, 2, 3);
        paths[1] = indexedPath(x, y, 3, 4, 6, 7);
        paths[2] = indexedPath(x, y, 4, 5, 6);
        paths[3] = indexedPath(x, y, 5, 2, 8, 6);
    }
}
