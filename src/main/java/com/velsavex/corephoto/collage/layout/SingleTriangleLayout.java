/*
 * Builds one triangle with its apex at (0.5,0) and its base along y 0.9 from x 0 to 1, so the
 * strip below 0.9 falls outside it.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class SingleTriangleLayout extends AbstractShape {
    @Override
    public void buildPaths(int width, int height) {
        super.buildPaths(width, height);

        float[] px = new float[]{0.5f, 0, 1};
        float[] py = new float[]{0, 0.9f, 0.9f};

        paths = new Path[1];
        paths[0] = polyPath(px, py);
    }
}
