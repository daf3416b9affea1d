/*
 * Builds the same four-triangle fan as Stage4Shape12, but with the shared apex moved to (0.38,
 * 0.38).
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * Four triangles meeting off the middle, towards the top left.
 */
public class Stage4Shape13 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        // The top and left triangles reach 0.38 in from their edges, while the bottom and right
        // ones reach 0.62.
        float[] x = {0.38f, 0f, 1f, 1f, 0f};
        float[] y = {0.38f, 0f, 0f, 1f, 1f};
        paths = new Path[4];
        paths[0] = indexedPath(x, y, 0, 1, 2);
        paths[1] = indexedPath(x, y, 0, 2, 3);
        paths[2] = indexedPath(x, y, 0, 3, 4);
        paths[3] = indexedPath(x, y, 0, 4, 1);
    }
}
