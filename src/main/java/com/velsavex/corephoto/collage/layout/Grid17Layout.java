/*
 * Divides the area on a quarter grid, using seventeen points in rows at y 0, 0.25, 0.5, 0.75 and
 * 1. Six of the regions are single quarter cells, and two are L-shaped outlines with six points
 * each.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class Grid17Layout extends AbstractShape {

    @Override
    public void buildPaths(int width, int height) {
        super.buildPaths(width, height);

        float[] px = new float[17];
        float[] py = new float[17];

        px[0] = 0.0f; px[1] = 0.25f; px[2] = 1.0f;
        px[3] = 0.0f; px[4] = 0.25f; px[5] = 0.5f;
        px[6] = 0.0f; px[7] = 0.25f; px[8] = 0.5f; px[9] = 0.75f; px[10] = 1.0f;
        px[11] = 0.5f; px[12] = 0.75f; px[13] = 1.0f;
        px[14] = 0.0f; px[15] = 0.75f; px[16] = 1.0f;

        py[0] = 0.0f; py[1] = 0.0f; py[2] = 0.0f;
        py[3] = 0.25f; py[4] = 0.25f; py[5] = 0.25f;
        py[6] = 0.5f; py[7] = 0.5f; py[8] = 0.5f; py[9] = 0.5f; py[10] = 0.5f;
        py[11] = 0.75f; py[12] = 0.75f; py[13] = 0.75f;
        py[14] = 1.0f; py[15] = 1.0f; py[16] = 1.0f;

        paths = new Path[8];
        paths[0] = indexedPath(px, py, 0, 1, 4, 3);
        // These six indices trace an L through (0.25,0), (1,0), (1,0.5), (0.5,0.5), (0.5,0.25),
        // (0.25,0.25). It covers the top strip right of x 0.25 plus the cells from x 0.5 to 1
        // between y 0.25 and 0.5.
        paths[1] = indexedPath(px, py, 1, 2, 10, 8, 5, 4);
        paths[2] = indexedPath(px, py, 3, 4, 7, 6);
        paths[3] = indexedPath(px, py, 4, 5, 8, 7);
        // This second L is the first L turned half a turn about (0.5,0.5). It covers the bottom
        // strip up to x 0.75 plus the cells from x 0 to 0.5 between y 0.5 and 0.75.
        paths[4] = indexedPath(px, py, 6, 8, 11, 12, 15, 14);
        paths[5] = indexedPath(px, py, 8, 9, 12, 11);
        paths[6] = indexedPath(px, py, 9, 10, 13, 12);
        paths[7] = indexedPath(px, py, 12, 13, 16, 15);
    }
}
