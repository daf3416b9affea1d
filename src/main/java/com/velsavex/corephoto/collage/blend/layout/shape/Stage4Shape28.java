/*
 * Splits the frame into left and right halves and adds two round paths, one over each half.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * Two halves, each under a circle.
 */
public class Stage4Shape28 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = {0f, 0.5f, 0.5f, 0f, 1f, 1f};
        float[] y = {0f, 0f, 1f, 1f, 0f, 1f};
        paths = new Path[4];
        paths[0] = indexedPath(x, y, 0, 1, 2, 3);
        paths[1] = indexedPath(x, y, 1, 4, 5, 2);
        // 0.25 and 0.75 are the middle x of the left half (0 to 0.5) and of the right half (0.5 to
        // 1).
        paths[2] = circlePath(0.25f, 0.5f, 0.18f);
        paths[3] = circlePath(0.75f, 0.5f, 0.18f);
    }
}
