/*
 * Builds four panels, each running from the centre through a cut point, a corner and the next cut
 * point.
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * Pinwheel: four panels turning round the middle.
 */
public class Stage4Shape17 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        // The cut points (0.3, 0), (1, 0.3), (0.7, 1) and (0, 0.7) make each panel a quarter turn
        // of the previous one about the centre.
        float[] x = {0.5f, 0.3f, 1f, 1f, 1f, 0.7f, 0f, 0f, 0f};
        float[] y = {0.5f, 0f, 0f, 0.3f, 1f, 1f, 1f, 0.7f, 0f};
        paths = new Path[4];
        paths[0] = indexedPath(x, y, 0, 1, 2, 3);
        paths[1] = indexedPath(x, y, 0, 3, 4, 5);
        paths[2] = indexedPath(x, y, 0, 5, 6, 7);
        paths[3] = indexedPath(x, y, 0, 7, 8, 1);
    }
}
