/*
 * Builds three slanted panels, each 0.4 tall, two stacked in the left half and one in the right,
 * whose edge at x = 0.5 spans y 0.4 to 0.8.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * Three staggered panels with slanted edges.
 */
public class ZigzagQuads4 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        // The top edge of the lower-left panel, from (0, 0.4) to (0.5, 0.6), is the bottom edge of
        // the upper-left panel, so the two stack flush.
        paths = new Path[3];
        // Upper-left panel
        paths[0] = polyPath(new float[]{0f, 0.5f, 0.5f, 0f}, new float[]{0f, 0.2f, 0.6f, 0.4f});
        // Right panel
        paths[1] = polyPath(new float[]{0.5f, 1f, 1f, 0.5f}, new float[]{0.4f, 0.2f, 0.6f, 0.8f});
        // Lower-left panel
        paths[2] = polyPath(new float[]{0f, 0.5f, 0.5f, 0f}, new float[]{0.4f, 0.6f, 1f, 0.8f});
    }
}
