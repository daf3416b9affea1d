/*
 * Splits the area into three columns at x 0.333 and 0.666. Each column is a four-point outline
 * whose top and bottom edges slope by slant, with the direction alternating from column to column.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class ThreeSlantLayout extends AbstractShape {

    @Override
    public void buildPaths(int width, int height) {
        super.buildPaths(width, height);

        final float slant = 0.2f;

        paths = new Path[3];
        // With slant 0.2, the first column is (0,0.2), (0.333,0), (0.333,0.8), (0,1). The second
        // column reuses that right edge from y 0 to 0.8, so neighbouring columns share it.
        float[] px = new float[]{0, 0.333f, 0.333f, 0};
        float[] py = new float[]{slant, 0, 1 - slant, 1};
        paths[0] = polyPath(px, py);

        px = new float[]{0.333f, 0.666f, 0.666f, 0.333f};
        py = new float[]{0, slant, 1, 1 - slant};
        paths[1] = polyPath(px, py);

        px = new float[]{0.666f, 1, 1, 0.666f};
        py = new float[]{slant, 0, 1 - slant, 1};
        paths[2] = polyPath(px, py);
    }
}
