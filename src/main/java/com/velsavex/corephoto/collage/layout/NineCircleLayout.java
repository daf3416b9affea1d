/*
 * Places nine regions through rectPath at positions on a 0.2 step along both diagonals. Five run
 * from (0,0) to (0.8,0.8) and five from (0.8,0) to (0,0.8), with the two lines sharing (0.4,0.4).
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class NineCircleLayout extends AbstractShape {

    @Override
    public void buildPaths(int width, int height) {
        super.buildPaths(width, height);

        paths = new Path[9];
        // The third argument is 0.2 in every call, equal to the step between neighbouring
        // positions.
        paths[0] = rectPath(0.0f, 0.0f, 0.2f);
        paths[1] = rectPath(0.2f, 0.2f, 0.2f);
        paths[2] = rectPath(0.8f, 0.0f, 0.2f);
        paths[3] = rectPath(0.6f, 0.2f, 0.2f);
        paths[4] = rectPath(0.4f, 0.4f, 0.2f);
        paths[5] = rectPath(0.2f, 0.6f, 0.2f);
        paths[6] = rectPath(0.6f, 0.6f, 0.2f);
        paths[7] = rectPath(0.0f, 0.8f, 0.2f);
        paths[8] = rectPath(0.8f, 0.8f, 0.2f);
    }
}
