/*
 * Builds four triangles, each joining centre point 0 to two adjacent corners, taken in the order
 * top left, top right, bottom right, bottom left.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * Four triangles meeting in the middle.
 */
public class Stage4Shape12 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        float[] x = {0.5f, 0f, 1f, 1f, 0f};
        float[] y = {0.5f, 0f, 0f, 1f, 1f};
        paths = new Path[4];
        paths[0] = indexedPath(x, y, 0, 1, 2);
        paths[1] = indexedPath(x, y, 0, 2, 3);
        paths[2] = indexedPath(x, y, 0, 3, 4);
        // The last triangle closes the ring by reusing corner 1.
        paths[3] = indexedPath(x, y, 0, 4, 1);
    }
}
