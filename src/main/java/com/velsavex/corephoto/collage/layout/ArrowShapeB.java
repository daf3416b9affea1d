/*
 * Cuts the frame into three four-sided regions that meet at (r2, r1) ≈ (0.354, 0.646) and tile the
 * unit square: a top wedge, a right piece, and the bottom-left corner cut off by edges to (0, 0.5)
 * and (0.5, 1).
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class ArrowShapeB extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths= new Path[3];
        float[] xs;
        float[] ys;

        float r1= 0.64644f;
        float r2= 0.35355f;

        xs= new float[]{0,   1,  r2, 0};
        ys= new float[]{0, 0, r1,   1/2f  };
        paths[0]= polyPath(xs, ys);

        xs= new float[]{1, 1,  1/2f, r2, };
        ys= new float[]{0, 1,  1, r1,  };
        paths[1]= polyPath(xs, ys);

        xs= new float[]{r2,   1/2f, 0,    0,   };
        ys= new float[]{r1,   1,    1,    1/2f };
        paths[2]= polyPath(xs, ys);
    }
}
