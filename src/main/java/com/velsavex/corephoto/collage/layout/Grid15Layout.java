/*
 * Divides the area into eight four-sided regions, two per band, from fifteen points in five rows
 * of three. Width and height reach only the inherited buildPaths, so every coordinate here is a
 * value between 0 and 1.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class Grid15Layout extends AbstractShape {

    @Override
    public void buildPaths(int width, int height) {
        // The inherited step runs first, so the paths array assigned below replaces any array it
        // may have set.
        super.buildPaths(width, height);

        // Point i is (px[i], py[i]) with i = 3 * row + column. The inner rows and the middle
        // column shift from point to point, so the dividers are bent. For example, paths[3] joins
        // 4, 5, 8, 7: (0.427,0.227), (1,0.191), (1,0.537), (0.523,0.496).
        float[] px = new float[15];
        float[] py = new float[15];

        px[0] = 0.0f; px[1] = 0.437f; px[2] = 1.0f;
        px[3] = 0.0f; px[4] = 0.427f; px[5] = 1.0f;
        px[6] = 0.0f; px[7] = 0.523f; px[8] = 1.0f;
        px[9] = 0.0f; px[10] = 0.569f; px[11] = 1.0f;
        px[12] = 0.0f; px[13] = 0.609f; px[14] = 1.0f;

        py[0] = 0.0f; py[1] = 0.0f; py[2] = 0.0f;
        py[3] = 0.257f; py[4] = 0.227f; py[5] = 0.191f;
        py[6] = 0.451f; py[7] = 0.496f; py[8] = 0.537f;
        py[9] = 0.79f; py[10] = 0.759f; py[11] = 0.734f;
        py[12] = 1.0f; py[13] = 1.0f; py[14] = 1.0f;

        paths = new Path[8];
        paths[0] = indexedPath(px, py, 0, 1, 4, 3);
        paths[1] = indexedPath(px, py, 1, 2, 5, 4);
        paths[2] = indexedPath(px, py, 3, 4, 7, 6);
        paths[3] = indexedPath(px, py, 4, 5, 8, 7);
        paths[4] = indexedPath(px, py, 6, 7, 10, 9);
        paths[5] = indexedPath(px, py, 7, 8, 11, 10);
        paths[6] = indexedPath(px, py, 9, 10, 13, 12);
        paths[7] = indexedPath(px, py, 10, 11, 14, 13);
    }
}
