/*
 * Two parallel cuts, from (0, 0) to (0.5, 1) and from (0.5, 0) to (1, 1), split the frame into a
 * left triangle, a slanted middle band and a right triangle.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class TriangleSplitShapeC extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths= new Path[3];
        float[] xs;
        float[] ys;

        xs= new float[]{0, .5f, 0};
        ys= new float[]{ 0, 1, 1, };
        paths[0]= polyPath(xs, ys);

        xs= new float[]{0, .5f, 1, .5f, };
        ys= new float[]{ 0, 0, 1, 1};
        paths[1]= polyPath(xs, ys);

        xs= new float[]{.5f, 1, 1, };
        ys= new float[]{ 0, 0, 1, };
        paths[2]= polyPath(xs, ys);
    }
}
