/*
 * Splits the ellipse inscribed in the w by h frame along its vertical diameter. The sweeps start
 * at 90 and 270 degrees and each runs 180 degrees, and close() draws the diameter.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;
import android.graphics.RectF;

public class VerticalArcs2 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[2];
        RectF rect = new RectF(0, 0, w, h);
        Path left = new Path(); left.addArc(rect, 90, 180); left.close();
        paths[0] = left;
        Path right = new Path(); right.addArc(rect, 270, 180); right.close();
        paths[1] = right;
    }
}
