/*
 * Three regions that tile the unit square and meet at (0.5, 0.5): an upper-left and an upper-right
 * quadrilateral, plus a bottom piece below the slanted line from (0, 0.6) to (1, 0.4).
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class TrapezoidShape extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths= new Path[3];
        float[] xs;
        float[] ys;

        xs= new float[]{0, 0.4f, 0.5f, 0};
        ys= new float[]{0, 0,   0.5f, 0.6f, };
        paths[0]= polyPath(xs, ys);

        xs= new float[]{0.4f, 1, 1, 0.5f};
        ys= new float[]{0, 0, 0.4f, 0.5f, };
        paths[1]= polyPath(xs, ys);

        xs= new float[]{0, 1, 1, 0};
        ys= new float[]{0.6f, 0.4f, 1, 1, };
        paths[2]= polyPath(xs, ys);

    }
}
