/*
 * Two eight-pointed stars: radii 0.25 and 0.18 centred at (0.25, 0.30), and radii 0.33 and 0.22
 * centred at (0.68, 0.66).
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class StarShape extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths= new Path[2];
        paths[0]= polygonPath(1/4f, 0.30f, 1/4f, 0.18f, 8);
        paths[1]= polygonPath(0.68f, 0.66f, 0.33f, 0.22f,  8);
    }
}
