/*
 * Two hexagons of radius 0.3 lie along the main diagonal, centred at (0.3, 0.3) and (0.7, 0.7).
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class DiagonalHexShape extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        float fRadius= 0.3f;
        paths= new Path[2];
        paths[0]= hexPath( fRadius, fRadius, fRadius);
        paths[1]= hexPath( 1-fRadius, 1-fRadius, fRadius);
    }
}
