package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * 4 vertical bands with slanted top and bottom edges, alternating direction.
 */
public class DiagonalBands4 extends AbstractShape {

    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths = new Path[4];
        float s = 0.20f; // slant
        float bw = 0.25f; // band width

        for (int i = 0; i < 4; i++) {
            float x0 = i * bw, x1 = x0 + bw;
            // Even bands slope down to the right, odd bands slope up
            if (i % 2 == 0) {
                // The right edge runs y 0.2–1, the same as the next odd band's left edge, so seams
                // match; width 0.25 × 4 fills 0–1.
                paths[i] = polyPath(new float[]{x0, x1, x1, x0}, new float[]{0f, s, 1f, 1f - s});
            } else {
                paths[i] = polyPath(new float[]{x0, x1, x1, x0}, new float[]{s, 0f, 1f - s, 1f});
            }
        }
    }
}
