/*
 * Builds four slanted panels, each 0.3 tall, two on each side of x = mid. Within each pair, both
 * panels reach their smallest y values at mid, where they share an edge: 0 to 0.3 for the top pair
 * and 0.4 to 0.7 for the bottom pair.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * 4 slanted parallelogram panels, two per column.
 */
public class PinwheelQuads4 extends AbstractShape {

    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths = new Path[4];
        // This is the x of the shared vertical edge between the left and right panels.
        float mid = 0.5f;
        // Bottom-left
        paths[0] = polyPath(new float[]{0f, mid, mid, 0f}, new float[]{1f, 0.7f, 0.4f, 0.7f});
        // Bottom-right
        paths[1] = polyPath(new float[]{mid, 1f, 1f, mid}, new float[]{0.7f, 1f, 0.7f, 0.4f});
        // Top-right
        paths[2] = polyPath(new float[]{mid, 1f, 1f, mid}, new float[]{0.3f, 0.6f, 0.3f, 0f});
        // Top-left
        paths[3] = polyPath(new float[]{0f, mid, mid, 0f}, new float[]{0.6f, 0.3f, 0f, 0.3f});
    }
}
