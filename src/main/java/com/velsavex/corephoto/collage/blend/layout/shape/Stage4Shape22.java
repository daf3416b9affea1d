/*
 * Builds three full-height columns cut at x = 0.333 and 0.667 from eight corner points, then adds
 * a circle path.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * Three columns under a circle in the middle.
 */
public class Stage4Shape22 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = {0f, 0.333f, 0.667f, 1f, 0f, 0.333f, 0.667f, 1f};
        float[] y = {0f, 0f, 0f, 0f, 1f, 1f, 1f, 1f};
        paths = new Path[4];
        paths[0] = indexedPath(x, y, 0, 1, 5, 4);
        paths[1] = indexedPath(x, y, 1, 2, 6, 5);
        paths[2] = indexedPath(x, y, 2, 3, 7, 6);
        // The circle, with centre (0.5, 0.5) and radius argument 0.2, overlaps the columns and
        // comes last in the array.
        paths[3] = circlePath(0.5f, 0.5f, 0.2f);
    }
}
