/*
 * Builds two four-sided regions on either side of the shared edge from (0.3,0.3) to (0.8,0.8). The
 * first reaches the midpoints of the top and right edges, and the second the midpoints of the left
 * and bottom edges.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class TwoMidSplitLayout extends AbstractShape {

    @Override
    public void buildPaths(int width, int height) {
        super.buildPaths(width, height);

        paths = new Path[2];
        float[] px = new float[]{0.5f, 1, 0.8f, 0.3f};
        float[] py = new float[]{0, 0.5f, 0.8f, 0.3f};
        paths[0] = polyPath(px, py);

        px = new float[]{0, 0.3f, 0.8f, 0.5f};
        py = new float[]{0.5f, 0.3f, 0.8f, 1};
        paths[1] = polyPath(px, py);
    }
}
