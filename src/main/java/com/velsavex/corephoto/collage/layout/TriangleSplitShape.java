/*
 * Two parallel cuts, from (0, 0.5) to (1, 0) and from (0, 1) to (1, 0.5), split the frame into a
 * top-left triangle, a slanted middle band and a bottom-right triangle.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class TriangleSplitShape extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths= new Path[3];
        float[] xs;
        float[] ys;

        xs= new float[]{0, 1, 0};
        ys= new float[]{ 0.5f, 0, 0};
        paths[0]= polyPath(xs, ys);

        xs= new float[]{0, 1, 1, 0};
        ys= new float[]{ 0.5f, 0, 0.5f, 1};
        paths[1]= polyPath(xs, ys);

        xs= new float[]{0, 1, 1};
        ys= new float[]{ 1, 0.5f, 1};
        paths[2]= polyPath(xs, ys);
    }
}
