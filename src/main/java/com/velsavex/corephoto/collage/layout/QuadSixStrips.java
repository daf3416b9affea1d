/*
 * Divides the area into six quadrilateral strips in two columns and three rows from twelve
 * fractional points in parallel x and y arrays. Interior points 5 and 8 are each corners of four
 * cells, so moving one reshapes all four.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class QuadSixStrips extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = new float[12], y = new float[12];
        // Index 0 is the bottom-right corner, not the top-left; only the last cell uses it.
        x[0] = 1f;     y[0] = 1f;
        x[1] = 0f;     y[1] = 0f;
        x[2] = 0.6f;   y[2] = 0f;
        x[3] = 1f;     y[3] = 0f;
        x[4] = 0f;     y[4] = 0.247f;
        x[5] = 0.414f; y[5] = 0.332f;
        x[6] = 1f;     y[6] = 0.250f;
        x[7] = 0f;     y[7] = 0.588f;
        x[8] = 0.594f; y[8] = 0.670f;
        x[9] = 1f;     y[9] = 0.600f;
        x[10] = 0f;    y[10] = 1f;
        x[11] = 0.422f;y[11] = 1f;

        paths = new Path[6];
        paths[0] = indexedPath(x, y, 1, 2, 5, 4);
        paths[1] = indexedPath(x, y, 2, 3, 6, 5);
        paths[2] = indexedPath(x, y, 4, 5, 8, 7);
        paths[3] = indexedPath(x, y, 5, 6, 9, 8);
        paths[4] = indexedPath(x, y, 7, 8, 11, 10);
        paths[5] = indexedPath(x, y, 8, 9, 0, 11);
    }
}
