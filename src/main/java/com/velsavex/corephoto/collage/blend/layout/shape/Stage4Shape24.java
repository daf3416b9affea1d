/*
 * Builds four paths from twelve points, where points 2, 3 and 4 on y = 0.5 are shared by the top
 * half and both bottom quarters.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * A top half and two bottom quarters under a diamond in the middle.
 */
public class Stage4Shape24 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = {0f, 1f, 1f, 0f, 0.5f, 0.5f, 0f, 1f, 0.5f, 0.8f, 0.5f, 0.2f};
        float[] y = {0f, 0f, 0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 0.2f, 0.5f, 0.8f, 0.5f};
        paths = new Path[4];
        paths[0] = indexedPath(x, y, 0, 1, 2, 3);
        paths[1] = indexedPath(x, y, 3, 4, 5, 6);
        paths[2] = indexedPath(x, y, 4, 2, 7, 5);
        // The diamond reaches 0.3 from the centre in each direction, from (0.5, 0.2) to (0.8,
        // 0.5), and overlaps all three other panels.
        paths[3] = indexedPath(x, y, 8, 9, 10, 11);
    }
}
