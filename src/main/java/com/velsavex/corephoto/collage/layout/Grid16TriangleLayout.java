/*
 * Divides the area into nine four-sided regions around a central square that spans 0.333 to 0.666
 * on both axes. The sixteen points are not stored in row-by-row order, so each region lists its
 * own indices.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class Grid16TriangleLayout extends AbstractShape {

    @Override
    public void buildPaths(int width, int height) {
        super.buildPaths(width, height);

        float[] px = new float[16];
        float[] py = new float[16];

        px[0] = 0.0f; px[1] = 0.5f; px[2] = 1.0f;
        // Point 3 is the bottom-right corner (1,1), stored among the second-row points. Both
        // paths[6] and paths[8] include it, so moving it reshapes both regions.
        px[3] = 1.0f; px[4] = 0.333f; px[5] = 0.5f; px[6] = 0.666f;
        px[7] = 0.0f; px[8] = 0.333f; px[9] = 0.666f; px[10] = 1.0f;
        px[11] = 0.333f; px[12] = 0.5f; px[13] = 0.666f;
        px[14] = 0.0f; px[15] = 0.5f;

        py[0] = 0.0f; py[1] = 0.0f; py[2] = 0.0f;
        py[3] = 1.0f; py[4] = 0.333f; py[5] = 0.333f; py[6] = 0.333f;
        py[7] = 0.5f; py[8] = 0.5f; py[9] = 0.5f; py[10] = 0.5f;
        py[11] = 0.666f; py[12] = 0.666f; py[13] = 0.666f;
        py[14] = 1.0f; py[15] = 1.0f;

        paths = new Path[9];
        paths[0] = indexedPath(px, py, 0, 1, 5, 4);
        paths[1] = indexedPath(px, py, 1, 2, 6, 5);
        // Points 8 and 9 lie on the left and right sides of the central square. The side regions,
        // such as paths[2] at (0,0), (0.333,0.333), (0.333,0.5), (0,0.5), therefore meet the
        // square along part of its edge.
        paths[2] = indexedPath(px, py, 0, 4, 8, 7);
        // Points 5 and 12 lie midway along the square's top and bottom edges and are used only by
        // the regions above and below it.
        paths[3] = indexedPath(px, py, 4, 6, 13, 11);
        paths[4] = indexedPath(px, py, 6, 2, 10, 9);
        paths[5] = indexedPath(px, py, 7, 8, 11, 14);
        paths[6] = indexedPath(px, py, 9, 10, 3, 13);
        paths[7] = indexedPath(px, py, 11, 12, 15, 14);
        paths[8] = indexedPath(px, py, 12, 13, 3, 15);
    }
}
