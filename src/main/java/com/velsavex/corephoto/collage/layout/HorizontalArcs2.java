/*
 * Splits the ellipse inscribed in the w by h frame along its horizontal diameter. The sweeps start
 * at 0 and 180 degrees and each runs 180 degrees, and close() draws the diameter.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;
import android.graphics.RectF;

public class HorizontalArcs2 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[2];
        RectF rect = new RectF(0, 0, w, h);
        Path top = new Path(); top.addArc(rect, 0, 180); top.close();
        paths[0] = top;
        Path bot = new Path(); bot.addArc(rect, 180, 180); bot.close();
        paths[1] = bot;
    }
}
