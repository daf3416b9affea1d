/*
 * The diagonal from (1, 0) to (0, 1) splits the frame into two triangles, and a centred circle of
 * radius 1/4 of the width is added.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class TriangleCircleShape extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths= new Path[3];
        float[] xs;
        float[] ys;

        xs= new float[]{0, 1, 0};
        ys= new float[]{0, 0, 1};
        paths[0]= polyPath(xs, ys);

        xs= new float[]{1, 1,  0, };
        ys= new float[]{1, 0,  1, };
        paths[1]= polyPath(xs, ys);

        float fCx= 1/2f;
        float fCy= 1/2f;
        float fRadius= 1/4f;
        // The circle is drawn last with alpha 3, covering both triangles inside it.
        paths[2]= circlePath(fCx, fCy, fRadius);
    }
}
