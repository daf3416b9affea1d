/*
 * Builds three four-point bands from parallel x and y point tables.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * Three bands with slanted edges.
 */
public class Stage3Shape25 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = {0f, 1f, 1f, 0f, 1f, 0f, 1f, 0f};
        // Neighbouring bands reuse the same two points, so the cuts run from (0, 0.4) to (1, 0.25)
        // and from (0, 0.75) to (1, 0.6).
        float[] y = {0f, 0f, 0.25f, 0.4f, 0.6f, 0.75f, 1f, 1f};
        paths = new Path[3];
        paths[0] = indexedPath(x, y, 0, 1, 2, 3);
        paths[1] = indexedPath(x, y, 3, 2, 4, 5);
        paths[2] = indexedPath(x, y, 5, 4, 6, 7);
    }
}
