/*
 * Builds four rows from five left-edge points (0 to 4) and five right-edge points (5 to 9).
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * Four slanted rows.
 */
public class Stage4Shape10 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = {0f, 0f, 0f, 0f, 0f, 1f, 1f, 1f, 1f, 1f};
        float[] y = {0f, 0.15f, 0.4f, 0.65f, 1f, 0f, 0.35f, 0.6f, 0.85f, 1f};
        paths = new Path[4];
        // Row i uses left points i and i+1 and right points i and i+1, so each inner cut ends 0.2
        // lower on the right, for example from 0.15 to 0.35.
        paths[0] = indexedPath(x, y, 0, 5, 6, 1);
        paths[1] = indexedPath(x, y, 1, 6, 7, 2);
        paths[2] = indexedPath(x, y, 2, 7, 8, 3);
        paths[3] = indexedPath(x, y, 3, 8, 9, 4);
    }
}
