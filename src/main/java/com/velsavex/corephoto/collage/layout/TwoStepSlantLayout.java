/*
 * Builds a rectangle from (0.2,0) to (1,0.6) above a region that shares its bottom edge and leans
 * out to (0.8,1) and (0,1). The strip from x 0 to 0.2 above y 0.6 lies outside both outlines.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class TwoStepSlantLayout extends AbstractShape {

    @Override
    public void buildPaths(int width, int height) {
        super.buildPaths(width, height);

        paths = new Path[2];
        float[] px = new float[]{0.2f, 1, 1, 0.2f};
        float[] py = new float[]{0, 0, 0.6f, 0.6f};
        paths[0] = polyPath(px, py);

        px = new float[]{0.2f, 1, 0.8f, 0};
        py = new float[]{0.6f, 0.6f, 1, 1};
        paths[1] = polyPath(px, py);
    }
}
