/*
 * Splits the area into two four-cornered paths sharing one slanted edge from (0.4, 0) to (0.6, 1),
 * one touching x 0 and the other x 1.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class SlopePreset extends AbstractShape {
    @Override
    public void buildPaths(int width, int height){
        super.buildPaths(width, height);
        paths = new Path[2];
        float[] x = {0, 0, 0.6f, 0.4f};
        float[] y = {0, 1, 1, 0};
        paths[0] =  polyPath(x, y);

        float[] x2 = {1, 1, 0.6f, 0.4f};
        float[] y2 = {0, 1, 1, 0};
        paths[1] =  polyPath(x2, y2);
    }
}
