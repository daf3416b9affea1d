/*
 * Divides the area into six triangles, three on each side of x 0.5, all meeting at the centre
 * point (0.5, 0.5). Unlike the index-based layouts, each polyPath call takes its own x and y
 * vertex arrays, so shared corners are repeated literally in every triangle.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class TriangleSixSplit extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[6];
        paths[0] = polyPath(new float[]{0f, 0.5f, 0.5f}, new float[]{0f, 0f, 0.5f});      // top-left
        paths[1] = polyPath(new float[]{0f, 0.5f, 0f}, new float[]{0f, 0.5f, 1f});        // left
        paths[2] = polyPath(new float[]{0f, 0.5f, 0.5f}, new float[]{1f, 0.5f, 1f});      // bottom-left
        paths[3] = polyPath(new float[]{0.5f, 1f, 0.5f}, new float[]{0f, 0f, 0.5f});      // top-right
        paths[4] = polyPath(new float[]{0.5f, 1f, 1f}, new float[]{0.5f, 0f, 1f});        // right
        paths[5] = polyPath(new float[]{0.5f, 1f, 0.5f}, new float[]{0.5f, 1f, 1f});      // bottom-right
    }
}
