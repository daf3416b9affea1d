/*
 * Places two circlePath shapes on the anti-diagonal, since each centre's x and y sum to 1: 0.68 +
 * 0.32 and 0.27 + 0.73.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class MirrorCircles2 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[2];
        paths[0] = circlePath(0.68f, 0.32f, 0.30f);
        paths[1] = circlePath(0.27f, 0.73f, 0.25f);
    }
}
