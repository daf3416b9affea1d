/*
 * Splits the frame into four regions that run across the anti-diagonal, cut by the lines x+y =
 * 0.6, x+y = 1 and x+y = 1.4. The eight points are given as fractions from 0 to 1.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * Four diagonal bands.
 */
public class Stage4Shape26 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = {0f, 0.6f, 0f, 1f, 0f, 1f, 0.4f, 1f};
        float[] y = {0f, 0f, 0.6f, 0f, 1f, 0.4f, 1f, 1f};
        paths = new Path[4];
        // The corner regions 0 and 3 are triangles. Regions 1 and 2 are four-point bands between
        // the cut lines.
        paths[0] = indexedPath(x, y, 0, 1, 2);
        paths[1] = indexedPath(x, y, 1, 3, 4, 2);
        paths[2] = indexedPath(x, y, 3, 5, 6, 4);
        paths[3] = indexedPath(x, y, 5, 7, 6);
    }
}
