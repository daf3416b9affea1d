/*
 * Matches Star5 except for the fourth polygonPath argument, which is 0.35 here instead of 0.25.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class Star5Inner extends AbstractShape {

    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[1];
        paths[0] = polygonPath(0.5f, 0.5f, 0.5f, 0.35f, 5);
    }
}
