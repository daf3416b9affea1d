/*
 * Splits the ellipse inscribed in the w by h frame into two closed 180-degree arcs, each closed by
 * a chord through the centre.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;
import android.graphics.RectF;

public class DiagonalArcsB2 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[2];
        RectF rect = new RectF(0, 0, w, h);
        Path tr = new Path(); tr.addArc(rect, 315, 180); tr.close();
        paths[0] = tr;
        // Starts at 135, where the first sweep ends (315 + 180 = 495, which is 135), so both
        // halves share one chord.
        Path bl = new Path(); bl.addArc(rect, 135, 180); bl.close();
        paths[1] = bl;
    }
}
