/*
 * Splits the ellipse inscribed in the w by h frame into two closed arcs; each sweeps 180 degrees,
 * so close() adds the chord through its centre.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;
import android.graphics.RectF;

public class DiagonalArcsA2 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[2];
        RectF rect = new RectF(0, 0, w, h);
        Path tl = new Path(); tl.addArc(rect, 45, 180); tl.close();
        paths[0] = tl;
        // Starts at 225, where the first sweep ends (45 + 180), so both halves share one chord.
        Path br = new Path(); br.addArc(rect, 225, 180); br.close();
        paths[1] = br;
    }
}
