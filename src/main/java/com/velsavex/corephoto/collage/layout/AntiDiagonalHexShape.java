/*
 * Two hexagons of radius 0.3 lie along the anti-diagonal, one centred at (0.3, 0.7) and one at
 * (0.7, 0.3).
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class AntiDiagonalHexShape extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        float fRadius= 0.3f;

        paths=new Path[2];
        paths[0]= hexPath( fRadius, 1-fRadius, fRadius);
        paths[1]= hexPath( 1-fRadius, fRadius, fRadius);
    }
}
