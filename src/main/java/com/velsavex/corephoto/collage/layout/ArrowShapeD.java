/*
 * Cuts the frame into three four-sided regions meeting at (r1, r1) ≈ (0.646, 0.646) that tile the
 * unit square: a top piece, a left piece, and the bottom-right corner bounded by edges to (1, 0.5)
 * and (0.5, 1).
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class ArrowShapeD extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths= new Path[3];
        float[] xs;
        float[] ys;

        float r1= 0.64644f;

        xs= new float[]{0, 1, 1, r1};
        ys= new float[]{0, 0,  1/2f, r1};
        paths[0]= polyPath(xs, ys);

        xs= new float[]{0, r1, 1/2f, 0,};
        ys= new float[]{0, r1, 1,  1, };
        paths[1]= polyPath(xs, ys);

        xs= new float[]{ r1,   1, 1,    1/2f,   };
        ys= new float[]{ r1, 1/2f, 1, 1, };
        paths[2]= polyPath(xs, ys);
    }
}
