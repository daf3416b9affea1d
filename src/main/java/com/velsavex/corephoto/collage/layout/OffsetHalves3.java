/*
 * Builds three slanted four-point panels, two in the right half and one in the left, each 0.4 tall
 * at every x.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class OffsetHalves3 extends AbstractShape {

    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        // The top edge of paths[2], from (0.5, 0.6) to (1, 0.4), is the bottom edge of paths[0],
        // so the two right panels meet flush.
        paths = new Path[3];
        // Right shifted up
        paths[0] = polyPath(new float[]{0.5f, 1f, 1f, 0.5f}, new float[]{0.2f, 0f, 0.4f, 0.6f});
        // Left shifted down
        paths[1] = polyPath(new float[]{0f, 0.5f, 0.5f, 0f}, new float[]{0.2f, 0.4f, 0.8f, 0.6f});
        // Right bottom
        paths[2] = polyPath(new float[]{0.5f, 1f, 1f, 0.5f}, new float[]{0.6f, 0.4f, 0.8f, 1f});
    }
}
