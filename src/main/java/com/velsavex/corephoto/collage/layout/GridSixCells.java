/*
 * Divides the area into six cells from sixteen fractional points held in parallel x and y arrays,
 * with each cell given as indices into them. Interior points sit slightly off any straight grid,
 * so the dividers tilt, and cell 3 winds through eight points to fill the right-hand middle
 * between the other five cells.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class GridSixCells extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = new float[16], y = new float[16];
        x[0] = 0f; y[0] = 0f;
        x[1] = 0.556f; y[1] = 0f;
        x[2] = 1f; y[2] = 0f;
        x[3] = 0f; y[3] = 0.222f;
        x[4] = 0.666f; y[4] = 0.217f;
        x[5] = 1f; y[5] = 0.19f;
        x[6] = 0.556f; y[6] = 0.388f;
        x[7] = 0.556f; y[7] = 0.610f;
        x[8] = 0f; y[8] = 0.776f;
        x[9] = 0.666f; y[9] = 0.778f;
        x[10] = 0.894f; y[10] = 0.165f;
        x[11] = 0.894f; y[11] = 0.834f;
        x[12] = 1f; y[12] = 0.800f;
        x[13] = 0f; y[13] = 1f;
        x[14] = 0.558f; y[14] = 1f;
        x[15] = 1f; y[15] = 1f;

        paths = new Path[6];
        paths[0] = indexedPath(x, y, 0, 1, 4, 6, 3);
        paths[1] = indexedPath(x, y, 1, 4, 10, 5, 2);
        paths[2] = indexedPath(x, y, 3, 6, 7, 8);
        paths[3] = indexedPath(x, y, 5, 10, 4, 6, 7, 9, 11, 12);
        paths[4] = indexedPath(x, y, 8, 7, 9, 14, 13);
        paths[5] = indexedPath(x, y, 9, 11, 12, 15, 14);
    }
}
