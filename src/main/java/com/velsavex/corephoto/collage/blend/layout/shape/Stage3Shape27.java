/*
 * Builds three paths from one table of ten points: points 1 and 2 at x = 0.5 bound both halves,
 * and points 6 to 9 form the diamond.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * Two halves under a diamond in the middle.
 */
public class Stage3Shape27 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = {0f, 0.5f, 0.5f, 0f, 1f, 1f, 0.5f, 0.85f, 0.5f, 0.15f};
        float[] y = {0f, 0f, 1f, 1f, 0f, 1f, 0.15f, 0.5f, 0.85f, 0.5f};
        paths = new Path[3];
        paths[0] = indexedPath(x, y, 0, 1, 2, 3);
        paths[1] = indexedPath(x, y, 1, 4, 5, 2);
        // The diamond spans 0.15 to 0.85 each way and overlaps both halves rather than being cut
        // out of them.
        paths[2] = indexedPath(x, y, 6, 7, 8, 9);
    }
}
