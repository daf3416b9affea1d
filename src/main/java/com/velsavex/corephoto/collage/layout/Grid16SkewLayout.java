/*
 * Divides the area into nine four-sided regions from sixteen points in four rows of four, using
 * the same index pattern as Grid16Layout. Here both the inner rows and the inner columns slant, so
 * every divider is tilted.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class Grid16SkewLayout extends AbstractShape {

    @Override
    public void buildPaths(int width, int height) {
        super.buildPaths(width, height);

        float[] px = new float[16];
        float[] py = new float[16];

        // The inner columns lean right going down; column 1 moves from x 0.251 on the top row to
        // 0.401 on the bottom row.
        px[0] = 0.0f; px[1] = 0.251f; px[2] = 0.597f; px[3] = 1.0f;
        px[4] = 0.0f; px[5] = 0.305f; px[6] = 0.643f; px[7] = 1.0f;
        px[8] = 0.0f; px[9] = 0.355f; px[10] = 0.693f; px[11] = 1.0f;
        px[12] = 0.0f; px[13] = 0.401f; px[14] = 0.748f; px[15] = 1.0f;

        // The inner rows rise toward the right. Row 1 goes from y 0.4 at x 0 to 0.252 at x 1, and
        // row 2 goes from 0.746 to 0.595.
        py[0] = 0.0f; py[1] = 0.0f; py[2] = 0.0f; py[3] = 0.0f;
        py[4] = 0.4f; py[5] = 0.356f; py[6] = 0.304f; py[7] = 0.252f;
        py[8] = 0.746f; py[9] = 0.693f; py[10] = 0.643f; py[11] = 0.595f;
        py[12] = 1.0f; py[13] = 1.0f; py[14] = 1.0f; py[15] = 1.0f;

        paths = new Path[9];
        paths[0] = indexedPath(px, py, 0, 1, 5, 4);
        paths[1] = indexedPath(px, py, 1, 2, 6, 5);
        paths[2] = indexedPath(px, py, 2, 3, 7, 6);
        paths[3] = indexedPath(px, py, 4, 5, 9, 8);
        paths[4] = indexedPath(px, py, 5, 6, 10, 9);
        paths[5] = indexedPath(px, py, 6, 7, 11, 10);
        paths[6] = indexedPath(px, py, 8, 9, 13, 12);
        paths[7] = indexedPath(px, py, 9, 10, 14, 13);
        paths[8] = indexedPath(px, py, 10, 11, 15, 14);
    }
}
