/*
 * Cuts the frame into three four-sided regions meeting at (r2, r2) ≈ (0.354, 0.354) that tile the
 * unit square: a right piece, a lower-left piece, and the top-left corner bounded by edges to
 * (0.5, 0) and (0, 0.5).
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class ArrowShapeC extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths= new Path[3];
        float[] xs;
        float[] ys;

        float r2= 0.35355f;

        xs= new float[]{1/2f, 1, 1, r2};
        ys= new float[]{0, 0, 1, r2};
        paths[0]= polyPath(xs, ys);

        xs= new float[]{0, r2, 1, 0};
        ys= new float[]{1/2f, r2, 1, 1};
        paths[1]= polyPath(xs, ys);

        xs= new float[]{r2,   0, 0,    1/2f,   };
        ys= new float[]{r2,   1/2f,    0,    0,};
        paths[2]= polyPath(xs, ys);
    }
}
