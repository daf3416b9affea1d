/*
 * Tiles the frame with six triangles, three on each side of the horizontal midline: each half has
 * a triangle with its apex at the centre spanning the outer edge, plus two side triangles that
 * fill the corners.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class SixSegmentC extends AbstractShape {
    @Override
    public void buildPaths(final int width, final int height) {
        super.buildPaths(width, height);

        paths = new Path[6];

        paths[0] = polyPath(new float[]{0f, 0.5f, 0}, new float[]{0f, 0.5f, 0.5f});

        paths[1] = polyPath(new float[]{0f, 1f, 0.5f}, new float[]{0f, 0f, 0.5f});
        paths[2] = polyPath(new float[]{1f, 1f, 0.5f}, new float[]{0f, 0.5f, 0.5f});


        paths[3] = polyPath(new float[]{0f, 0.5f, 0}, new float[]{0.5f, 0.5f, 1f});
        paths[4] = polyPath(new float[]{0.5f, 1f, 0}, new float[]{0.5f, 1f, 1f});
        paths[5] = polyPath(new float[]{0.5f, 1f, 1f}, new float[]{0.5f, 0.5f, 1f});


    }
}
