/*
 * Cuts the frame into three four-sided regions that meet at the inner point (r1, r2) ≈ (0.646,
 * 0.354) and together tile the unit square: a left piece, a lower-right piece, and the top-right
 * corner cut off by edges to (0.5, 0) and (1, 0.5).
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class ArrowShape extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths= new Path[3];
        float[] xs;
        float[] ys;

        float r1= 0.64644f;
        float r2= 0.35355f;

        xs= new float[]{r1,  0.5f, 0, 0};
        ys= new float[]{r2, 0, 0, 1  };
        paths[0]= polyPath(xs, ys);

        xs= new float[]{r1, 1,    1,  0, };
        ys= new float[]{r2, 1/2f, 1,  1,  };
        paths[1]= polyPath(xs, ys);

        xs= new float[]{r1,   0.5f, 1,    1,   };
        ys= new float[]{r2,   0,    0,    1/2f };
        paths[2]= polyPath(xs, ys);
    }
}
