/*
 * Divides the area into four equal-height bands of two regions each, from eighteen points whose
 * rows hold three or four points. The divider in each band slants and is offset from the divider
 * in the band above.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class Grid18Layout extends AbstractShape {

    @Override
    public void buildPaths(int width, int height) {
        super.buildPaths(width, height);

        float[] px = new float[18];
        float[] py = new float[18];

        px[0] = 0.0f; px[1] = 0.55f; px[2] = 1.0f;
        // Each inner row carries two middle points: the band above ends its divider at one and the
        // band below starts from the other. For example, the first divider runs from (0.55,0) to
        // (0.45,0.25), while the second starts at (0.475,0.25).
        px[3] = 0.0f; px[4] = 0.45f; px[5] = 0.475f; px[6] = 1.0f;
        px[7] = 0.0f; px[8] = 0.55f; px[9] = 0.575f; px[10] = 1.0f;
        px[11] = 0.0f; px[12] = 0.45f; px[13] = 0.475f; px[14] = 1.0f;
        px[15] = 0.0f; px[16] = 0.575f; px[17] = 1.0f;

        py[0] = 0.0f; py[1] = 0.0f; py[2] = 0.0f;
        // The later y values in each row copy the row's first entry, so changing py[3], py[7] or
        // py[11] moves a whole row at once.
        py[3] = 0.25f; py[4] = py[3]; py[5] = py[3]; py[6] = py[3];
        py[7] = 0.5f; py[8] = py[7]; py[9] = py[7]; py[10] = py[7];
        py[11] = 0.75f; py[12] = py[11]; py[13] = py[11]; py[14] = py[11];
        py[15] = 1.0f; py[16] = py[15]; py[17] = py[15];

        paths = new Path[8];
        paths[0] = indexedPath(px, py, 0, 1, 4, 3);
        paths[1] = indexedPath(px, py, 1, 2, 6, 4);
        paths[2] = indexedPath(px, py, 3, 5, 9, 7);
        paths[3] = indexedPath(px, py, 5, 6, 10, 9);
        paths[4] = indexedPath(px, py, 7, 8, 12, 11);
        paths[5] = indexedPath(px, py, 8, 10, 14, 12);
        paths[6] = indexedPath(px, py, 11, 13, 16, 15);
        paths[7] = indexedPath(px, py, 13, 14, 17, 16);
    }
}
