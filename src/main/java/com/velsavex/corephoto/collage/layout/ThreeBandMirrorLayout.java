/*
 * Builds the ThreeBandLayout bands reflected left to right, with each x becoming 1 - x. The first
 * band is therefore (0.2,0), (1,0), (0.8,0.333), (0,0.333).
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class ThreeBandMirrorLayout extends AbstractShape {

    @Override
    public void buildPaths(int width, int height) {
        super.buildPaths(width, height);

        final float slant = 0.2f;

        paths = new Path[3];
        float[] px = new float[]{slant, 1, 1 - slant, 0};
        float[] py = new float[]{0, 0, 0.333f, 0.333f};
        paths[0] = polyPath(px, py);

        // The middle band's top edge reuses the first band's lower points (0,0.333) and
        // (0.8,0.333), and its own lower points begin the third band.
        px = new float[]{0, 1 - slant, 1, slant};
        py = new float[]{0.333f, 0.333f, 0.666f, 0.666f};
        paths[1] = polyPath(px, py);

        px = new float[]{slant, 1, 1 - slant, 0};
        py = new float[]{0.666f, 0.666f, 1, 1};
        paths[2] = polyPath(px, py);
    }
}
