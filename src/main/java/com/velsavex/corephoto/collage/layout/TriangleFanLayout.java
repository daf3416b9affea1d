/*
 * Divides the area into four corner triangles and four four-sided regions, from thirteen points.
 * The points sit in rows of three at y 0, 0.5 and 1 and rows of two at y 0.25 and 0.75.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class TriangleFanLayout extends AbstractShape {

    @Override
    public void buildPaths(int width, int height) {
        super.buildPaths(width, height);

        float[] px = new float[13];
        float[] py = new float[13];

        px[0] = 0.0f; px[1] = 0.5f; px[2] = 1.0f;
        px[3] = 0.25f; px[4] = 0.75f;
        px[5] = 0.0f; px[6] = 0.5f; px[7] = 1.0f;
        px[8] = 0.25f; px[9] = 0.75f;
        px[10] = 0.0f; px[11] = 0.5f; px[12] = 1.0f;

        py[0] = 0.0f; py[1] = 0.0f; py[2] = 0.0f;
        py[3] = 0.25f; py[4] = 0.25f;
        py[5] = 0.5f; py[6] = 0.5f; py[7] = 0.5f;
        py[8] = 0.75f; py[9] = 0.75f;
        py[10] = 1.0f; py[11] = 1.0f; py[12] = 1.0f;

        paths = new Path[8];
        // Each triangle passes its three indices as an int array. paths[0] is (0,0), (0.5,0),
        // (0,0.5): the top-left corner, cut off along the line from (0.5,0) to (0,0.5).
        paths[0] = indexedPath(px, py, new int[]{0, 1, 5});
        paths[1] = indexedPath(px, py, new int[]{1, 2, 7});
        // All four four-sided regions include the centre point 6 at (0.5,0.5); for example,
        // paths[2] is (0.5,0), (0.25,0.25), (0.5,0.5), (0.75,0.25).
        paths[2] = indexedPath(px, py, 1, 3, 6, 4);
        paths[3] = indexedPath(px, py, 5, 3, 6, 8);
        paths[4] = indexedPath(px, py, 4, 6, 9, 7);
        paths[5] = indexedPath(px, py, 6, 8, 11, 9);
        paths[6] = indexedPath(px, py, new int[]{5, 11, 10});
        paths[7] = indexedPath(px, py, new int[]{11, 12, 7});
    }
}
