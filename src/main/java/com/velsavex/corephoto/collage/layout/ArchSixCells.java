/*
 * Splits the area into six polygon cells for a collage: fourteen points with coordinates from 0 to
 * 1 sit in parallel x and y arrays, and each cell is an indexedPath over a list of indices into
 * them, built after the superclass's buildPaths runs.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class ArchSixCells extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = new float[14], y = new float[14];
        x[0] = 0f; y[0] = 0f;
        x[1] = 0.5f; y[1] = 0f;
        x[2] = 1f; y[2] = 0f;
        x[3] = 0f; y[3] = 0.369f;
        x[4] = 0.322f; y[4] = 0.310f;
        x[5] = 0.668f; y[5] = 0.310f;
        x[6] = 1f; y[6] = 0.369f;
        x[7] = 0.282f; y[7] = 0.574f;
        x[8] = 0.720f; y[8] = 0.574f;
        x[9] = 0f; y[9] = 1f;
        x[10] = 0.176f; y[10] = 1f;
        x[11] = 0.5f; y[11] = 0.765f;
        x[12] = 0.828f; y[12] = 1f;
        x[13] = 1f; y[13] = 1f;

        paths = new Path[6];
        paths[0] = indexedPath(x, y, 0, 1, 4, 3);
        paths[1] = indexedPath(x, y, 1, 5, 6, 2);
        paths[2] = indexedPath(x, y, 3, 7, 10, 9);
        paths[3] = indexedPath(x, y, 8, 6, 13, 12);
        paths[4] = indexedPath(x, y, 11, 12, 10);
        // Ten-point centre cell running from the top midpoint down the right side and back up the
        // left.
        paths[5] = indexedPath(x, y, 1, 5, 6, 8, 12, 11, 10, 7, 3, 4);
    }
}
