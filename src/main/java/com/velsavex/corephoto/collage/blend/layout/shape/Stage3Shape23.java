/*
 * Builds three paths from parallel x and y tables, where index i gives point (x[i], y[i]) and each
 * indexedPath call lists one panel's points.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * Y split: three panels meeting below the middle of the top edge.
 */
public class Stage3Shape23 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        // All three panels share point 0 at (0.5, 0.5), and the bottom panel runs through (0, 0.8)
        // and (1, 0.8), where the top two end.
        float[] x = {0.5f, 0.5f, 0f, 0f, 1f, 1f, 0f, 1f};
        float[] y = {0.5f, 0f, 0f, 0.8f, 0f, 0.8f, 1f, 1f};
        paths = new Path[3];
        paths[0] = indexedPath(x, y, 0, 1, 2, 3);
        paths[1] = indexedPath(x, y, 0, 1, 4, 5);
        paths[2] = indexedPath(x, y, 0, 3, 6, 7, 5);
    }
}
