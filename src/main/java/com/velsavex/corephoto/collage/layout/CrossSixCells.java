/*
 * Divides the area into six cells: three quarter-size squares stepping diagonally from (0.25,
 * 0.25) to the bottom-right corner, a small top-left square, and two staircase-shaped regions
 * above and below the steps. Points are fractions from 0 to 1 indexed into parallel x and y
 * arrays.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class CrossSixCells extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = new float[15], y = new float[15];
        x[0] = 0f; y[0] = 0f;
        x[1] = 1f; y[1] = 0f;
        x[2] = 0f; y[2] = 0.25f;
        x[3] = 0.25f; y[3] = 0.25f;
        x[4] = 0.5f; y[4] = 0.25f;
        x[5] = 0.25f; y[5] = 0.5f;
        x[6] = 0.5f; y[6] = 0.5f;
        x[7] = 0.75f; y[7] = 0.5f;
        x[8] = 0.5f; y[8] = 0.75f;
        x[9] = 0.75f; y[9] = 0.75f;
        x[10] = 1f; y[10] = 0.75f;
        x[11] = 0f; y[11] = 1f;
        x[12] = 0.75f; y[12] = 1f;
        x[13] = 1f; y[13] = 1f;
        // Top-edge point at x 0.25, listed last; cells 0 and 4 both start from it.
        x[14] = 0.25f; y[14] = 0f;

        paths = new Path[6];
        paths[0] = indexedPath(x, y, 0, 14, 3, 2);
        paths[1] = indexedPath(x, y, 3, 4, 6, 5);
        paths[2] = indexedPath(x, y, 6, 7, 9, 8);
        paths[3] = indexedPath(x, y, 9, 10, 13, 12);
        paths[4] = indexedPath(x, y, 14, 3, 4, 6, 7, 9, 10, 1);
        paths[5] = indexedPath(x, y, 2, 3, 5, 6, 8, 9, 12, 11);
    }
}
